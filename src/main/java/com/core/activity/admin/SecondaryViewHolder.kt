/*
 * View holder for the secondary admin tab, showing a refreshable list of tests. Binding attaches
 * the holder's single adapter, hooks pull-to-refresh to load, and starts a load at once with the
 * spinner shown. Each load sorts the results by test_id and stops the spinner whether it succeeds
 * or fails.
 */
package com.core.activity.admin

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import com.core.databinding.ItemAdminTabSecondaryBinding
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class SecondaryViewHolder(val view: View) : RecyclerViewHolder<SecondaryTab>(view) {
    private val binding = ItemAdminTabSecondaryBinding.bind(view)

    var onTestClick: (test: Test) -> Unit = {}
    val adapter: ListAdapter<Test, RecyclerViewHolder<Test>> = getTests { this.onTestClick(it) }

    override fun bind(position: Int, item: SecondaryTab) {
        super.bind(position, item)
        binding.rlGroups.adapter = adapter

        binding.srLayout.setOnRefreshListener {
            load()
        }
        binding.srLayout.isRefreshing = true
        load()

    }

    fun load() {
        getTests({
        }, {
            adapter.submitList(it?.sortedBy { it.test_id })
            adapter.notifyDataSetChanged()
            binding.srLayout.isRefreshing = false
        }, {
            binding.srLayout.isRefreshing = false
        })
    }
}
