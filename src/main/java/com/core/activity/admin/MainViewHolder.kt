/*
 * View holder for the main admin tab that forwards its two buttons to the callbacks onGetClick and
 * onSetClick. Both default to no-ops, so the owner must assign them. The text fields are read at
 * click time, not at bind time.
 */
package com.core.activity.admin

import android.view.View
import com.core.databinding.ItemAdminTabMainBinding
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

class MainViewHolder(val view: View) : RecyclerViewHolder<MainTab>(view) {
    private val binding = ItemAdminTabMainBinding.bind(view)

    var onGetClick: (id: String) -> Unit = {}
    var onSetClick: (testId: String, groupId: String) -> Unit = { _, _ -> }

    override fun bind(position: Int, item: MainTab) {
        super.bind(position, item)

        binding.btnGet.setOnClickListener {
            onGetClick.invoke(binding.etTestId.text.toString())
        }
        binding.btnSet.setOnClickListener {
            onSetClick.invoke(
                binding.etTestId.text.toString(),
                binding.etGroupId.text.toString()
            )
        }
    }
}
