/*
 * Binds one LogRecord into a child row of an expandable list, showing the label, an optional block
 * id and description, and the formatted timestamp. The row also gets a copy-to-clipboard button
 * and a green background when the record is newer than the last visit. Views are looked up on
 * every bind and listeners are replaced each time, so a recycled row acts on the record it
 * currently shows.
 */
package com.ixsania.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.ixsania.App
import com.ixsania.R
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class LogRecordViewHolder(itemView: View) : ChildViewHolder(itemView) {

	fun bind(record: LogRecord, mLastVisitTimestamp: Long, mDateFormat: SimpleDateFormat) {
		val tvLabel = itemView.findViewById<TextView>(R.id.tvLabel)
		val tvBlockId = itemView.findViewById<TextView>(R.id.tvBlockId)

		tvLabel.text = record.label

		// A null or blank block id hides the view, so a recycled row does not keep an old id.
		if (record.blockId.isNullOrBlank()) {
			tvBlockId.visibility = View.GONE
		} else {
			tvBlockId.visibility = View.VISIBLE
			tvBlockId.text = "Block id: ${record.blockId}"
		}

		val llInfo = itemView.findViewById<LinearLayout>(R.id.llInfo)
		// bind never sets llInfo's visibility, so the details panel keeps whatever state the view
		// last had until the label is tapped.
		tvLabel.setOnClickListener {
			llInfo.visibility = if (llInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
		}

		val tvTimestamp = itemView.findViewById<TextView>(R.id.tvTimestamp)
		val tvDescription = itemView.findViewById<TextView>(R.id.tvDescription)


		tvTimestamp.text = mDateFormat.format(Date(record.timestamp))

		if (record.description.isNullOrBlank()) {
			tvDescription.visibility = View.GONE
		} else {
			tvDescription.visibility = View.VISIBLE
			tvDescription.text = record.description
		}

		val btnCopy = itemView.findViewById<View>(R.id.btnCopy)
		btnCopy.setOnClickListener {
			val clipboard = App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			// The copied text is the record's toString: formatted time, label and description on
			// separate lines.
			val clip = ClipData.newPlainText("Adv Log Record", record.toString())
			clipboard.setPrimaryClip(clip)
			Toast.makeText(App.getContext(), "Скопировано в буфер обмена", Toast.LENGTH_LONG).show()
		}

		// Only strictly newer records are highlighted; for example, a timestamp of 1000 with a
		// last visit of 1000 gets white.
		if (record.timestamp > mLastVisitTimestamp) {
			itemView.setBackgroundColor(App.getContext().resources.getColor(R.color.light_green_bg))
		} else {
			itemView.setBackgroundColor(App.getContext().resources.getColor(R.color.white))
		}
	}
}
