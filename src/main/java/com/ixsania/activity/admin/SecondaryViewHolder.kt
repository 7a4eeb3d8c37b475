package com.ixsania.activity.admin

import android.view.View
import com.ixsania.databinding.ItemAdminTabSecondaryBinding
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/**
 * Shows the active tests in a swipe-to-refresh list, sorted by how many groups each test has, and
 * sends a tapped test to onTestClick. Each bind attaches the adapter, turns on the spinner and
 * starts a load. A pull-to-refresh runs the same load again.
 */
class SecondaryViewHolder(val view: View) : RecyclerViewHolder<SecondaryTab>(view){
    var onTestClick:(Test) -> Unit = {}
    val adapter = getTests {
        onTestClick(it)
    }
    private val binding = ItemAdminTabSecondaryBinding.bind(view)

    override fun bind(position: Int, item: SecondaryTab) {
        super.bind(position, item)
        binding.rlGroups.adapter = adapter
        binding.srLayout.setOnRefreshListener {
            load()
        }
        // The spinner is cleared by load's success or failure callback. If the api is unavailable,
        // neither callback runs and the spinner stays on.
        binding.srLayout.isRefreshing = true
        load()
    }

    fun load(){
        getTests(
            {}, {
                // Tests with fewer groups come first. A null result is submitted as null.
                adapter.submitList(it?.sortedBy { test -> test.groups.count() })
                adapter.notifyDataSetChanged()
                binding.srLayout.isRefreshing = false
            },
            {
                binding.srLayout.isRefreshing = false
            })
    }
}
