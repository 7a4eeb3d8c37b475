/*
 * Shows city search results in a RecyclerView list and hands a tapped city back through the
 * onItemClicked callback given at construction. setItems swaps in a whole new list and redraws
 * everything, and onBindViewHolder fills each row from the list at its position. Each row shows
 * the city name plus a region line built from subdivision and country.
 */
package com.ixsania.fragments.registration.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixsania.R
import com.ixsania.network.pojo.response.CitiesResponse

class RegLocationAdapter(var onItemClicked: (CitiesResponse) -> Unit) :
    RecyclerView.Adapter<RegLocationAdapter.LocationViewHolder>() {


    /**
     * Starts empty, so getItemCount reports zero until setItems is called.
     */
    private var items = ArrayList<CitiesResponse>()

    /**
     * Keeps the caller's list itself rather than a copy, and refreshes every row because no
     * per-item change is reported.
     */
    fun setItems(_items: ArrayList<CitiesResponse>) {
        items = _items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_location, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class LocationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvCityName: TextView = itemView.findViewById(R.id.tvCityName)
        private val tvCityRegion: TextView = itemView.findViewById(R.id.tvCityRegion)

        /**
         * Runs each time a row is reused, so both text views and the click listener are set fresh
         * for the new item.
         */
        fun bind(item: CitiesResponse) {
            tvCityName.text = item.attributes.name

            // When subdivision is null or empty only the country shows; otherwise both show, for
            // example subdivision "Bavaria" with country "Germany" gives "Bavaria, Germany".
            if (!item.attributes.subdivision.isNullOrEmpty()) {
                tvCityRegion.text = item.attributes.subdivision + ", " + item.attributes.country
            } else {
                tvCityRegion.text = item.attributes.country
            }

            itemView.setOnClickListener {
                // Looks up the position when the click happens rather than at bind time, so the
                // callback gets the item the row shows now.
                onItemClicked.invoke(items[adapterPosition])
            }
        }
    }
}
