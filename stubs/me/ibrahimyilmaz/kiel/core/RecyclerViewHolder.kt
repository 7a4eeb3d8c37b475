// Stand-in for Kiel's RecyclerViewHolder (no registry serves the library): a view holder told its item on each bind.
package me.ibrahimyilmaz.kiel.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(position: Int, item: T) = Unit
}
