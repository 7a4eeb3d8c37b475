/*
 * View holder for one test row showing its full description; for example, test 5 "X" with groups
 * [A, B] shows "5. X" then "A(1), B(2)".
 */
package com.core.activity.admin

import android.view.View
import com.core.databinding.ItemTestBinding
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class TestViewHolder(val view: View) : RecyclerViewHolder<Test>(view) {
    val binding = ItemTestBinding.bind(view)

    override fun bind(position: Int, item: Test) {
        super.bind(position, item)
        binding.tvTitle.text = item.getDescFull()


    }
}
