/*
 * Builds two RecyclerView list adapters with the Kiel AdapterBuilder: one shows admin tabs through
 * a main and a secondary view holder and hands them the caller's click callbacks, the other lists
 * Test items and reports the tapped one. Both compare items by equality and are cast to
 * ListAdapter so callers can submit lists.
 */
package com.ixsania.activity.admin

import androidx.recyclerview.widget.ListAdapter
import com.ixsania.R
import me.ibrahimyilmaz.kiel.adapter.RecyclerViewAdapterFactory
import me.ibrahimyilmaz.kiel.core.AdapterBuilder
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

fun getAdminAdapter(
    onGetClick: (String) -> Unit, onSetClick: (String, String) -> Unit,
    onTestClick: (Test) -> Unit
): ListAdapter<AdminTabs, RecyclerViewHolder<AdminTabs>> = AdapterBuilder<AdminTabs>().apply {
    // Identity and contents both use equality, so any changed item counts as removed and inserted
    // rather than updated in place.
    diff(
        areItemsTheSame = { old, new -> old == new },
        areContentsTheSame = { old, new -> old == new })

    // The callbacks are reassigned on every bind, so a recycled holder carries the current
    // lambdas; the MainTab item itself is not read.
    register(
        layoutResource = R.layout.item_admin_tab_main,
        viewHolder = ::MainViewHolder,
        onBindViewHolder = { holder: MainViewHolder, _: Int, _: MainTab ->
            holder.onGetClick = onGetClick
            holder.onSetClick = onSetClick
        })

    register(
        layoutResource = R.layout.item_admin_tab_secondary,
        viewHolder = ::SecondaryViewHolder,
        onBindViewHolder = { holder: SecondaryViewHolder, _: Int, _: SecondaryTab ->
            holder.onTestClick = onTestClick
        })
}.build(RecyclerViewAdapterFactory()) as ListAdapter<AdminTabs, RecyclerViewHolder<AdminTabs>>

fun getTests(onClick: (Test) -> Unit): ListAdapter<Test, RecyclerViewHolder<Test>> = AdapterBuilder<Test>().apply {
    diff(
        areItemsTheSame = { old, new -> old == new },
        areContentsTheSame = { old, new -> old == new })

    register(
        layoutResource = R.layout.item_test,
        viewHolder = ::TestViewHolder,
        onBindViewHolder = { holder: TestViewHolder, _: Int, item: Test ->
            holder.binding.root.setOnClickListener {
                onClick(item)
            }
        })
}.build(RecyclerViewAdapterFactory()) as ListAdapter<Test, RecyclerViewHolder<Test>>
