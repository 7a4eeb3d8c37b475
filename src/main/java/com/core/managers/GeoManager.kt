/*
 * Obtains location permission, registers GPS and network location updates, and hands the first fix
 * to a caller-supplied callback. The callbacks and statsName are stored in fields that the later
 * LocationListener methods read, so the most recent call decides who is notified. Each permission
 * step is reported through sendStat, which sends to three analytics channels only when a stats
 * name is set.
 */
package com.core.managers

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.core.App
import com.core.network.apiCall
import com.core.network.api.AppApi
import com.core.utils.SharedPrefs
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import org.json.JSONObject

class GeoManager @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val api: AppApi
): LocationListener {
    private var onGotLocation: (lat: Double, lng: Double) -> Unit = { _, _ -> }
    private var onPermissionDenied: () -> Unit = {}
    private var onStartTracking: () -> Unit = {}

    private var statsName: String? = null

    private var locationManager: LocationManager? = null

    /**
     * Prompts for permission only if it is missing. Otherwise it starts tracking straight away,
     * and onPermissionGranted does the same once the user allows it.
     */
    fun checkPermissionsAndTrackLocation(
        stName: String? = null,
        startTracking: () -> Unit = {},
        gotLocation: (lat: Double, lng: Double) -> Unit = { _, _ -> },
        permissionDenied: () -> Unit = {}
    ) {
        onGotLocation = gotLocation
        onPermissionDenied = permissionDenied
        onStartTracking = startTracking
        statsName = stName

        val permissionlistener = object: PermissionListener {
            override fun onPermissionGranted() {
                trackLocationInternal()
                sendStat("Allow Location Access")
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                sendStat("Deny Location Access")
                onPermissionDenied.invoke()
            }
        }

        if(!TedPermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            sendStat("Request Location Access")

            TedPermission.create()
                .setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check()
        }
        else {
            trackLocationInternal()
        }
    }

    /**
     * Unlike checkPermissionsAndTrackLocation, this never prompts. With permission it replaces the
     * callbacks so the fix is posted to api.updateLocation; without permission it does nothing.
     */
    fun trackLocation(stName: String? = null) {
        onStartTracking = {}
        onPermissionDenied = {}
        onGotLocation = { lat, lng ->
            val coroutineScope = MainScope()

            coroutineScope.apiCall({
                api.updateLocation(lat, lng)
            }, {
            }, { response ->

            })
        }

        statsName = stName

        if(TedPermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            trackLocationInternal()
    }

    /**
     * The coordinates are stored as strings in persistent prefs before the callback runs.
     */
    override fun onLocationChanged(location: Location) {
        SharedPrefs.getPersistPrefs().put("key_location_lat", location.latitude.toString())
        SharedPrefs.getPersistPrefs().put("key_location_lng", location.longitude.toString())

        onGotLocation(location.latitude, location.longitude)

        // Removing updates here limits each tracking request to one delivered fix, even though two
        // providers are registered.
        locationManager?.removeUpdates(this)
    }

    override fun onProviderEnabled(provider: String) {
    }

    /**
     * A provider being switched off is reported to the caller and to analytics in the same way as
     * a permission denial.
     */
    override fun onProviderDisabled(provider: String) {
        onPermissionDenied()
        sendStat("Deny Location Access")
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * Both providers use a 10000 ms minimum interval and a 15 m minimum distance. A provider whose
     * registration throws is skipped, and onStartTracking runs either way.
     */
    private fun trackLocationInternal() {
        val context = App.getContext()

        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        try {
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 15f, this)
        } catch (e: Throwable) { }

        try {
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 15f, this)
        } catch (e: Throwable) { }

        onStartTracking.invoke()
    }

    fun removeUpdates() {
        locationManager?.removeUpdates(this)
    }

    /**
     * Every analytics call is skipped when statsName is null, and any exception thrown while
     * sending is only printed.
     */
    private fun sendStat(action: String) {
        try {
            if(statsName != null) {
                JSONObject().apply {
                    put("screen", statsName)
                    put("action", action)

                    analyticsManager.firebaseEvent("item_action", this)
                }

                JSONObject().apply {
                    put(statsName, action)

                    analyticsManager.statisticsEvent("item_action", this)
                }

                // The non-null assertion holds because of the statsName check above.
                val pndMap = hashMapOf<String, Any>()
                pndMap["fs_cont_type"] = statsName!!
                pndMap["ap_action"] = action
                analyticsManager.pndAction(pndMap)
            }
        }
        catch (e: Throwable) {
            e.printStackTrace()
        }

    }
}
