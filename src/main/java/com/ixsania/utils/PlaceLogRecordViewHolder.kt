/*
 * The group header row of the expandable log list. It shows a PlaceLogRecord title and copies all
 * of that group's items to the clipboard as one text. It also turns an arrow when the group
 * expands or collapses.
 */
package com.ixsania.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.ixsania.App
import com.ixsania.R
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class PlaceLogRecordViewHolder(itemView : View) : GroupViewHolder(itemView) {
	/**
	 * Found on first use and then reused by both animations.
	 */
	private val arrow : ImageView by lazy { itemView.findViewById<ImageView>(R.id.list_item_genre_arrow) }

	fun bind(group: PlaceLogRecord) {
		val tvTitle = itemView.findViewById<TextView>(R.id.list_item_genre_name)
		tvTitle.text = group.title

		val btnCopy = itemView.findViewById<View>(R.id.btnCopy)
		btnCopy.setOnClickListener {
			val clipboard = App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			val clip = ClipData.newPlainText(
				"Adv Log Record",
				group.items.joinToString(separator = "\n\n") { it.toString() }
			)
			clipboard.setPrimaryClip(clip)
			Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show()
		}
	}

	override fun expand() {
		animateExpand()
	}

	override fun collapse() {
		animateCollapse()
	}

	private fun animateExpand() {
		// Turns from 360 to 180 degrees around the view's centre over 300 ms, and fillAfter keeps
		// the arrow at 180 once it ends.
		val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
		rotate.duration = 300
		rotate.fillAfter = true
		arrow.animation = rotate
	}

	private fun animateCollapse() {
		// The reverse turn, from 180 back to 360, returns the arrow to its starting orientation.
		val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
		rotate.duration = 300
		rotate.fillAfter = true
		arrow.animation = rotate
	}
}
