/*
 * Renders one ad log record as a row inside a tag group: label, optional block id and description,
 * a formatted time, and a button that copies the record's text. The label toggles the details
 * block open and shut. The background is green for records newer than the timestamp handed in by
 * the activity and white otherwise, so rows added since the previous refresh stand out.
 */
package com.core.activity.ad.ad_debug.item

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.core.App
import com.core.R
import com.core.databinding.ItemAdLogRecorsBinding
import com.core.utils.LogRecord
import com.xwray.groupie.viewbinding.BindableItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChildItem(
    private val record: LogRecord,
    private val mLastVisitTimestamp: Long,
) : BindableItem<ItemAdLogRecorsBinding>(record.timestamp) {

    override fun getId(): Long {
        return record.timestamp
    }

    override fun initializeViewBinding(view: View): ItemAdLogRecorsBinding {
        return ItemAdLogRecorsBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_ad_log_recors
    }

    override fun bind(viewBinding: ItemAdLogRecorsBinding, position: Int) {

        viewBinding.tvLabel.text = record.label
        // The block id line shows only when the record has one; the rest is set for every record,
        // so a reused row keeps nothing of the record it showed before.
        if (record.blockId == null || record.blockId!!.isBlank()) {
            viewBinding.tvBlockId.visibility = View.GONE
        } else {
            viewBinding.tvBlockId.visibility = View.VISIBLE
            viewBinding.tvBlockId.text = "Block id: " + record.blockId
        }
        viewBinding.tvLabel.setOnClickListener {
            if (viewBinding.llInfo.visibility == View.VISIBLE) {
                viewBinding.llInfo.visibility = View.GONE
            } else {
                viewBinding.llInfo.visibility = View.VISIBLE
            }
        }

        val date = Date(record.timestamp)
        // Milliseconds are kept so records logged within the same second can be told apart, e.g.
        // 14:03:07.250.
        val format = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
        viewBinding.tvTimestamp.text = format.format(date)
        if (record.description.isNullOrBlank()) {
            viewBinding.tvDescription.visibility = View.GONE
        } else {
            viewBinding.tvDescription.visibility = View.VISIBLE
            viewBinding.tvDescription.text = record.description
        }
        viewBinding.btnCopy.setOnClickListener {
            val clipboard =
                App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Adv Log Record", record.toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                App.getContext(),
                "Скопировано в буфер обмена",
                Toast.LENGTH_LONG
            ).show()
        }
        // Strictly newer only: a record logged at exactly the previous refresh time counts as
        // already seen.
        if (record.timestamp > mLastVisitTimestamp) {
            viewBinding.root.setBackgroundColor(
                ResourcesCompat.getColor(
                    App.getContext().resources,
                    R.color.light_green_bg,
                    App.getContext().theme
                )
            )
        } else {
            viewBinding.root.setBackgroundColor(
                ResourcesCompat.getColor(
                    App.getContext().resources,
                    R.color.white,
                    App.getContext().theme
                )
            )
        }
    }
}
