/*
 * Header row for one tag group, showing the tag text, a copy button that passes the tag to the
 * given callback, and an arrow for the expanded state. The ExpandableGroup it is wrapped in
 * registers itself through setExpandableGroup, and bind relies on that having happened. Tapping
 * the row toggles the group and redraws the arrow at once.
 */
package com.core.activity.ad.ad_debug.item

import android.view.View
import com.core.R
import com.core.databinding.ListItemPlaceLogRecordBinding
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class ParentItem(
    val item: String,
    val onCopyClick: (header: String) -> Unit
) : BindableItem<ListItemPlaceLogRecordBinding>(), ExpandableItem {

    /**
     * Set by the wrapping ExpandableGroup; bind and bindIcon dereference it with !! so the item
     * must sit inside a group before it is bound.
     */
    private var expandableGroup: ExpandableGroup? = null

    override fun bind(viewBinding: ListItemPlaceLogRecordBinding, position: Int) {

        viewBinding.listItemGenreName.text = item
        viewBinding.btnCopy.setOnClickListener {
            onCopyClick.invoke(item)
        }
        viewBinding.listItemGenreArrow.setImageResource(
            if (expandableGroup!!.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
        viewBinding.root.setOnClickListener {
            expandableGroup!!.onToggleExpanded()
            // Called straight after the toggle so the arrow flips without waiting for the row to
            // be rebound.
            bindIcon(viewBinding)
        }
    }

    private fun bindIcon(viewBinding: ListItemPlaceLogRecordBinding) {
        viewBinding.listItemGenreArrow.visibility = View.VISIBLE
        viewBinding.listItemGenreArrow.setImageResource(
            if (expandableGroup!!.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
    }

    override fun getId(): Long {
        // Derived from the tag text, so the header for a given tag keeps the same id across
        // refreshes.
        return item.hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.list_item_place_log_record
    }

    override fun initializeViewBinding(view: View): ListItemPlaceLogRecordBinding {
        return ListItemPlaceLogRecordBinding.bind(view)
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }
}
