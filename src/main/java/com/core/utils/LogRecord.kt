/*
 * A Parcelable log entry with a label, optional description, millisecond timestamp and optional
 * block id, plus a multi-line text form built from the time, label and description.
 */
package com.core.utils

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Запись в логе.
 */
class LogRecord(val label: String, val description: String?, val timestamp: Long, val blockId: String?): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order here must match the read order in createFromParcel: label, description,
	 * timestamp, blockId.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(label)
		out.writeString(description)
		out.writeLong(timestamp)
		out.writeString(blockId)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LogRecord> {
			override fun createFromParcel(parcel: Parcel): LogRecord {
				// label is always written by writeToParcel, so the !! expects a parcel produced by
				// it.
				return LogRecord(parcel.readString()!!, parcel.readString(), parcel.readLong(), parcel.readString())
			}

			override fun newArray(size: Int): Array<LogRecord?> {
				return arrayOfNulls<LogRecord>(size)
			}

		}
	}

	override fun toString(): String {
		val d = Date(timestamp)
		// The pattern fields are not zero-padded, and the locale is the device default.
		val format = SimpleDateFormat("y-M-d H:m:s.S", Locale.getDefault())
		val str = format.format(d)
		// A null description is printed as the text null.
		return String.format("%s\n%s\n%s", str, label, description)
	}
}
