/*
 * Builds two RecyclerView adapters with the kiel library: one over admin tab items and one over a
 * list of Test items. The bind steps only attach the caller's click lambdas, either to the view
 * holder or to the row's root view. Both adapters compare items by equality for identity and for
 * content, so an item equal to the old one is not rebound.
 */
package com.core.activity.admin

import com.core.R
import me.ibrahimyilmaz.kiel.adapterOf

fun getAdminAdapter(
    onGetClick: (String) -> Unit,
    onSetClick: (String, String) -> Unit,
    onTestClick: (Test) -> Unit,
) = adapterOf<AdminTabs> {


    diff(
        areItemsTheSame = { old, new ->
            old == new
        },
        areContentsTheSame = { old, new ->
            old == new
        }
    )

    // The main tab's holder gets the get and set callbacks, and the secondary tab's holder gets
    // the test callback.
    register(
        layoutResource = R.layout.item_admin_tab_main,
        viewHolder = ::MainViewHolder,
        onBindViewHolder = { holder, _, _ ->
            holder.onGetClick = onGetClick
            holder.onSetClick = onSetClick
        }
    )
    register(
        layoutResource = R.layout.item_admin_tab_secondary,
        viewHolder = ::SecondaryViewHolder,
        onBindViewHolder = { holder, _, _ ->
            holder.onTestClick = onTestClick
        }
    )

}

fun getTests(onClick: (Test) -> Unit) = adapterOf<Test> {

    diff(
        areItemsTheSame = { old, new ->
            old == new
        },
        areContentsTheSame = { old, new ->
            old == new
        }
    )

    register(
        layoutResource = R.layout.item_test,
        viewHolder = ::TestViewHolder,
        onBindViewHolder = { holder, _, item ->
            holder.binding.root.setOnClickListener { onClick(item) }
        }
    )

}
