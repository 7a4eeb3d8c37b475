/*
 * Shows ad log records in an expandable list where each PlaceLogRecord is a group header and its
 * LogRecord items are the children. Groups and children inflate separate layouts. Every child is
 * bound with the same last-visit timestamp and one shared time formatter.
 */
package com.ixsania.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsania.R
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.text.SimpleDateFormat
import java.util.Locale

class ExtendableAdLogAdapter(
    groups: List<PlaceLogRecord>,
    private val lastVisitTimestamp: Long
) : ExpandableRecyclerViewAdapter<PlaceLogRecordViewHolder, LogRecordViewHolder>(
    groups
) {
    /**
     * The pattern prints unpadded hours, minutes and seconds plus milliseconds. It is built once
     * and reused for every child row.
     */
    private val mDateFormat = SimpleDateFormat("H:m:s.S", Locale.getDefault())

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): PlaceLogRecordViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.list_item_place_log_record, parent, false)
        return PlaceLogRecordViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): LogRecordViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ad_log_recors, parent, false)
        return LogRecordViewHolder(view)
    }

    override fun onBindChildViewHolder(
        holder: LogRecordViewHolder,
        flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int
    ) {
        // The cast relies on every group being a PlaceLogRecord, matching the constructor's list
        // type, and childIndex selects within that group's items.
        val record: LogRecord = (group as PlaceLogRecord).items[childIndex]
        holder.bind(record, lastVisitTimestamp, mDateFormat)
    }

    override fun onBindGroupViewHolder(
        holder: PlaceLogRecordViewHolder,
        flatPosition: Int, group: ExpandableGroup<*>
    ) {
        holder.bind(group as PlaceLogRecord)
    }

}
