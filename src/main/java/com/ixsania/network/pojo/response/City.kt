/*
 * A flat city record that converts to the nested CitiesResponse shape, travels between Android
 * components as a Parcelable, and turns into and out of JSON strings with Gson. Parcel values are
 * positional, so writeToParcel and createFromParcel must handle the six fields in the same order.
 */
package com.ixsania.network.pojo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class City(
    val id: String,
    val name: String,
    val country: String?,
    val country_code: String?,
    val subdivision: String?,
    val host: String
) : Parcelable {

    /**
     * Moves the flat fields into Attributes and leaves the type as an empty string.
     */
    fun toCitiesResponse() : CitiesResponse = CitiesResponse(
        "",
        id,
        Attributes(
            name,
            country,
            country_code,
            subdivision,
            host
        )
    )

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(subdivision)
        parcel.writeString(host)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                // The non-null assertions on id, name and host throw a NullPointerException if
                // those slots hold null.
                return City(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Any exception during parsing gives null instead of reaching the caller.
         */
        fun fromJson(json: String?): City? {
            return try {
                Gson().fromJson(json, City::class.java)
            } catch (e: Exception) {
                null
            }
        }

        fun toJson(city: City?): String? {
            return if (city == null) null else Gson().toJson(city)
        }
    }
}
