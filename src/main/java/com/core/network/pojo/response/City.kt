/*
 * Flattens a city lookup result into one Parcelable value and converts it to and from JSON and
 * CitiesResponse. fromCitiesResponse copies the id and every attribute, and toCitiesResponse
 * reverses this with an empty type, so type is the only field lost in a round trip. Parceling
 * writes and reads the seven fields in one fixed order.
 */
package com.core.network.pojo.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

data class City(
    val id: String,
    val name: String,
    val country: String?,
    val country_code: String?,
    val subdivision: String?,
    val host: String,
    val webview_host: String?
) : Parcelable {


    companion object {
        fun fromJson(city: String?): City? {
            try {
                // Any parse failure, such as malformed JSON, yields null instead of throwing.
                return Gson().fromJson(city, City::class.java)
            } catch (ex: Exception) {
                return null
            }
        }

        fun toJson(city: City?): String? {
            return if (city == null) null else Gson().toJson(city)
        }

        fun fromCitiesResponse(resp: CitiesResponse?): City? {
            return if (resp == null) null else City(
                id = resp.id,
                name = resp.attributes.name,
                country = resp.attributes.country,
                country_code = resp.attributes.country_code,
                subdivision = resp.attributes.subdivision,
                host = resp.attributes.host,
                webview_host = resp.attributes.webview_host
            )
        }

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                // Reads fields in the same order writeToParcel writes them. id, name and host are
                // asserted non-null to fit their non-null types.
                return City(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun toCitiesResponse(): CitiesResponse {
        return CitiesResponse(
            type = "",
            id = id,
            attributes = Attributes(
                name = name,
                country = country,
                country_code = country_code,
                subdivision = subdivision,
                host = host,
                webview_host = webview_host
            )
        )
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeString(subdivision)
        parcel.writeString(host)
        parcel.writeString(webview_host)
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
