/*
 * Groups LogRecord items under a title as one expandable list section.
 */
package com.ixsania.utils

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class PlaceLogRecord(title: String, items: List<LogRecord>) : ExpandableGroup<LogRecord>(title, items) {
}
