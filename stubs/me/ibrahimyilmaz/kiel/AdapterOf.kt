// Stand-in for Kiel's adapterOf DSL (no registry serves the library): a ListAdapter built from registered layouts and view holders.
package me.ibrahimyilmaz.kiel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import me.ibrahimyilmaz.kiel.core.RecyclerViewHolder

fun <T : Any> adapterOf(block: AdapterBuilder<T>.() -> Unit): ListAdapter<T, RecyclerViewHolder<T>> =
    AdapterBuilder<T>().apply(block).build()

@PublishedApi
internal class Registration<T>(
    val accepts: (T) -> Boolean,
    val layoutResource: Int,
    val viewHolder: (View) -> RecyclerViewHolder<T>,
    val onBindViewHolder: (RecyclerViewHolder<T>, Int, T) -> Unit,
)

class AdapterBuilder<T : Any> {
    @PublishedApi
    internal val registrations = mutableListOf<Registration<T>>()
    private var itemsTheSame: (T, T) -> Boolean = { old, new -> old == new }
    private var contentsTheSame: (T, T) -> Boolean = { old, new -> old == new }

    fun diff(areItemsTheSame: (T, T) -> Boolean, areContentsTheSame: (T, T) -> Boolean) {
        itemsTheSame = areItemsTheSame
        contentsTheSame = areContentsTheSame
    }

    /** Items of type [M] are shown in [layoutResource] through the holder [viewHolder] makes. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : T, VH : RecyclerViewHolder<M>> register(
        layoutResource: Int,
        noinline viewHolder: (View) -> VH,
        noinline onBindViewHolder: (VH, Int, M) -> Unit,
    ) {
        registrations += Registration(
            { it is M },
            layoutResource,
            viewHolder as (View) -> RecyclerViewHolder<T>,
            onBindViewHolder as (RecyclerViewHolder<T>, Int, T) -> Unit,
        )
    }

    internal fun build(): ListAdapter<T, RecyclerViewHolder<T>> {
        val callback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = itemsTheSame(oldItem, newItem)
            override fun areContentsTheSame(oldItem: T, newItem: T) = contentsTheSame(oldItem, newItem)
        }
        return object : ListAdapter<T, RecyclerViewHolder<T>>(callback) {
            override fun getItemViewType(position: Int) = registrations.indexOfFirst { it.accepts(getItem(position)) }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<T> {
                val registration = registrations[viewType]
                return registration.viewHolder(
                    LayoutInflater.from(parent.context).inflate(registration.layoutResource, parent, false)
                )
            }

            override fun onBindViewHolder(holder: RecyclerViewHolder<T>, position: Int) {
                val item = getItem(position)
                holder.bind(position, item)
                registrations[holder.itemViewType].onBindViewHolder(holder, position, item)
            }
        }
    }
}
