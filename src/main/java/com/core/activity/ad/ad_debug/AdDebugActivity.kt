/*
 * Shows the ad manager's log on a debug screen as expandable groups, one per first word of each
 * record label, and keeps three debug flags in persistent prefs. updateData rebuilds the grouping
 * from the log on create, on refresh and after clearing; the data map keeps one Section per tag so
 * later passes only swap that section's rows. The companion timestamp is shared by every instance
 * of the activity, and each pass passes the previous pass's time to the rows so that records newer
 * than it are highlighted.
 */
package com.core.activity.ad.ad_debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.App
import com.core.activity.ViewBindingActivity
import com.core.activity.ad.ad_debug.item.ChildItem
import com.core.activity.ad.ad_debug.item.ParentItem
import com.core.databinding.ActivityAdDebugBinding
import com.core.managers.FsAdManager
import com.core.utils.LogRecord
import com.core.utils.SharedPrefs
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import javax.inject.Inject

class AdDebugActivity : ViewBindingActivity<ActivityAdDebugBinding>() {


    @Inject
    lateinit var mAdManager: FsAdManager

    /**
     * Tag to Section for every tag seen so far; entries are never removed, so a tag whose records
     * are gone stays as an empty group.
     */
    val data: HashMap<String, Section> = hashMapOf()

    private val groupAdapter = GroupieAdapter()

    companion object {
        // Time of the last updateData in this process; 0 until then, so the first pass highlights
        // every record.
        private var lastVisitTimestamp: Long = 0
    }

    override fun daggerInjection() {
        App.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateData()
        val disableCache = SharedPrefs.getPersistPrefs()
            .getBoolean("key_ad_debug_disable_cache", false)

        val showButton = SharedPrefs.getPersistPrefs()
            .getBoolean("key_ad_debug_show_button", false)

        val showHelper = SharedPrefs.getPersistPrefs()
            .getBoolean("key_ad_debug_show_helper", false)

        binding.cbDisableCache.isChecked = disableCache
        binding.cbShowButton.isChecked = showButton
        binding.cbShowHelper.isChecked = showHelper


        //Отключить Adv-cache

        binding.cbDisableCache.setOnClickListener {
            val isOn = SharedPrefs.getPersistPrefs()
                .getBoolean("key_ad_debug_disable_cache", false)
            SharedPrefs.getPersistPrefs().put("key_ad_debug_disable_cache", !isOn)
        }

        binding.cbShowButton.setOnClickListener {
            val isOn = SharedPrefs.getPersistPrefs()
                .getBoolean("key_ad_debug_show_button", false)
            SharedPrefs.getPersistPrefs().put("key_ad_debug_show_button", !isOn)
        }

        binding.cbShowHelper.setOnClickListener {
            val isOn = SharedPrefs.getPersistPrefs()
                .getBoolean("key_ad_debug_show_helper", false)
            SharedPrefs.getPersistPrefs().put("key_ad_debug_show_helper", !isOn)
        }

        //Очистить все
        binding.btnClearAll.setOnClickListener {
            mAdManager.ad.log.clear()
            updateData()
        }

        //Скопировать все
        binding.btnCopyAll.setOnClickListener {
            val logRecords = ArrayList<String>()
            for (record in mAdManager.ad.log) {
                logRecords.add(record.toString())
            }
            val clipboard =
                App.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Records are joined with a blank line between them; an empty log copies an empty
            // string.
            val clip = ClipData.newPlainText("Adv Log", TextUtils.join("\n\n", logRecords))
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                App.getContext(),
                "Скопировано в буфер обмена",
                Toast.LENGTH_LONG
            ).show()
        }
        binding.btnUpdate.setOnClickListener {
            updateData()
        }

        val mLayoutManager = LinearLayoutManager(App.getContext())
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mLayoutManager.reverseLayout = false


        binding.rvLog.layoutManager = mLayoutManager
        // Groups added by the updateData call at the start of onCreate are already in groupAdapter
        // and show once it is attached here.
        binding.rvLog.adapter = groupAdapter
    }

    private fun updateData() {

        val groups = HashMap<String, ArrayList<LogRecord>>()
        for (record in mAdManager.ad.log) {
            // The tag is the label's first space-separated word, so "Banner loaded" and "Banner
            // failed" both land under "Banner".
            val tag = record.label.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            if (!groups.containsKey(tag)) {
                groups[tag] = ArrayList()
            }
            val list = groups[tag]
            list!!.add(record)
        }
        for ((key) in groups) {
            // A Section is created and wrapped in a ParentItem header only the first time a tag
            // appears, which keeps existing groups and their expanded state across refreshes.
            if (!data.containsKey(key)) {
                data[key] = Section()
                val expandableGroup = ExpandableGroup(
                    ParentItem(
                        key
                    ) {})
                expandableGroup.add(data[key]!!)
                groupAdapter.add(expandableGroup)
            }
        }
        for ((key, value) in data) {
            if (groups.containsKey(key)) {
                val recList = groups[key]
                value.update(recList!!.map {
                    ChildItem(
                        record = it,
                        mLastVisitTimestamp = lastVisitTimestamp
                    )
                })
            } else {
                // Tags absent from the current log are emptied rather than removed, so their
                // headers remain.
                value.update(ArrayList())
            }
        }
        // Set after the rows are built, so they compare against the previous pass's time and the
        // next pass treats everything up to now as seen.
        lastVisitTimestamp = System.currentTimeMillis()
    }

}
