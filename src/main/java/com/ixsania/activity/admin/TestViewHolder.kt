/*
 * Shows one Test as a list row, binding the row view once and setting its title to the item's
 * descFull text.
 */
package com.ixsania.activity.admin

import android.view.View

import com.ixsania.databinding.ItemTestBinding

import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class TestViewHolder(val view: View) : RecyclerViewHolder<Test>(view) {

    /**
     * Created once per holder, so each later bind call reuses these view references.
     */
    val binding: ItemTestBinding = ItemTestBinding.bind(view)

    override fun bind(position: Int, item: Test) {
        super.bind(position, item)
        binding.run {
            tvTitle.text = item.descFull
        }
    }
}
