package com.ixsania.activity.admin

import android.view.View
import com.ixsania.databinding.ItemAdminTabMainBinding
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

/**
 * Binds an admin tab row whose Get and Set buttons pass the typed test id, plus the group id for
 * Set, to callbacks that the owner assigns.
 */
class MainViewHolder(val view: View) : RecyclerViewHolder<MainTab>(view){
    var onGetClick:(String) -> Unit = {}
    var onSetClick:(String, String) -> Unit = { _, _ -> }
    private val binding = ItemAdminTabMainBinding.bind(view)

    override fun bind(position: Int, item: MainTab) {
        super.bind(position, item)
        // The fields are read when the button is clicked, not when the row is bound, so edits made
        // after binding are used.
        binding.btnGet.setOnClickListener {
            onGetClick(binding.etTestId.text.toString())
        }
        binding.btnSet.setOnClickListener {
            onSetClick(binding.etTestId.text.toString(), binding.etGroupId.text.toString())
        }
    }
}
