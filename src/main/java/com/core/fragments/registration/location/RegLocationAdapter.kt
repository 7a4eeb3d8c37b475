/*
 * Shows a list of cities in a RecyclerView and reports the tapped city through onItemClicked.
 * setItems replaces the whole list and redraws every row. onBindViewHolder then passes the city at
 * each position to the holder's bind, which fills the two text views and sets the row's click
 * listener.
 */
package com.core.fragments.registration.location

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.core.R
import com.core.network.pojo.response.CitiesResponse

/**
 * onItemClicked is a var that the click listener reads when a tap happens, so assigning a new
 * lambda also affects rows already on screen.
 */
class RegLocationAdapter(

    var onItemClicked: (CitiesResponse) -> Unit

) : RecyclerView.Adapter<RegLocationAdapter.LocationViewHolder>() {

    private var items: ArrayList<CitiesResponse> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(_items: ArrayList<CitiesResponse>) {
        this.items.clear()
        // Keeps a copy of the caller's list, so later edits to it appear only after another setItems
        // call.
        this.items = ArrayList(_items)
        // No diff is computed, so every visible row is rebound; the SuppressLint above silences
        // the lint warning about this.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationViewHolder =
        LocationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_location, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvCityName: TextView = itemView.findViewById(R.id.tvCityName)
        private val tvCityRegion: TextView = itemView.findViewById(R.id.tvCityRegion)

        fun bind(item: CitiesResponse) {
            tvCityName.text = item.attributes.name

            // A city with subdivision "A" and country "B" shows "A, B"; a null or empty
            // subdivision shows only "B".
            if (!item.attributes.subdivision.isNullOrEmpty()) {
                tvCityRegion.text = "${item.attributes.subdivision}, ${item.attributes.country}"
            } else {
                tvCityRegion.text = item.attributes.country
            }

            // The listener is set again on each bind, so a recycled row reports the city it now
            // shows rather than an earlier one.
            itemView.setOnClickListener {
                onItemClicked(item)
            }
        }
    }
}
