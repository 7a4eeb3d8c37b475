/*
 * Runs the location step of registration: it finds the user's city, lets them pick another from a
 * list, then submits the registration and signs them in. onViewCreated binds the widgets to
 * RegLocationStepViewModel's live data, then asks for location permission and starts a SafetyNet
 * device check. GPS or network fixes, a saved IP-based city, or a manual pick all end in setCity,
 * which switches the API host and stores city_id in the view model's userParams map. The next
 * button adds more values to that map and calls register, and a returned user goes to
 * setCredentials.
 */
package com.ixsania.fragments.registration.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cloud.itpub.api.PNDTracker

import com.ixsania.App
import com.ixsania.R
import com.ixsania.activity.MainActivity
import com.ixsania.activity.NetworkErrorActivity
import com.ixsania.fragments.ProgressDialogFragment
import com.ixsania.managers.AbTestManager
import com.ixsania.managers.AnalyticsManager
import com.ixsania.managers.CookieManagerWrapper
import com.ixsania.managers.FsAuthManager
import com.ixsania.managers.FsRoutingManager
import com.ixsania.managers.NetworkManager
import com.ixsania.network.pojo.NetworkState
import com.ixsania.network.pojo.response.CitiesResponse
import com.ixsania.network.pojo.response.City
import com.ixsania.network.pojo.response.RegistrationResponse
import com.ixsania.utils.SharedPrefs
import com.ixsania.utils.hideKeyboard
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.material.snackbar.Snackbar
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Timer

import javax.inject.Inject

import kotlin.text.Charsets

import org.json.JSONObject

/**
 * Implements LocationListener itself, so the same instance is passed to requestLocationUpdates and
 * to every removeUpdates call, and one removeUpdates stops both providers.
 */
class RegLocationStepFragment : Fragment(), LocationListener {

    /**
     * These managers are filled by App.getAppComponent().inject in onCreate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fsAuthManager: FsAuthManager

    @Inject
    lateinit var cookieManagerWrapper: CookieManagerWrapper

    @Inject
    lateinit var routingManager: FsRoutingManager

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var etCityInput: EditText? = null
    private var btnCity: Button? = null
    private var btnNext: LinearLayout? = null
    private var tvNextButtonTitle: TextView? = null
    private var ivNextButtonImage: AppCompatImageView? = null
    private var tvSelectAnotherCity: TextView? = null
    private var ivCitySelected: ImageView? = null
    private var clSelector: ConstraintLayout? = null
    private var pbCity: ProgressBar? = null
    private var rvCities: RecyclerView? = null
    private var tvNoCoordinates: TextView? = null
    /**
     * Set only by trackLocation, so it stays null when permission is denied and the removeUpdates
     * calls elsewhere do nothing then.
     */
    private var locationManager: LocationManager? = null
    private var timer: Timer? = null
    /**
     * Scoped to this fragment by ViewModelProvider(this); its userParams map collects every value
     * that register sends.
     */
    private var viewModel: RegLocationStepViewModel? = null
    /**
     * A new dialog is created on each next click, and the user and error observers dismiss
     * whichever one is current.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * Read once on first use and cached. When true, every city list request passes type 1,
     * trackLocation starts awaitLocation, and a permission denial can fall back to the IP city.
     */
    private val newRegistration by lazy {
        SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false)
    }

    /**
     * City saved earlier under key_city_by_ip, used as the fallback when no coordinates arrive;
     * every use checks it for null first.
     */
    private val cityByIp: City? by lazy {
        City.fromJson(SharedPrefs.getPersistPrefs().getString("key_city_by_ip", null))
    }

    companion object {
        /**
         * The params map travels as a Serializable argument and is cast back to HashMap<String,
         * String> in onViewCreated, so it must be that type.
         */
        fun newInstance(params: HashMap<String, String>): RegLocationStepFragment {
            val fragment = RegLocationStepFragment()
            val arguments = Bundle()

            arguments.putSerializable("params", params)

            fragment.arguments = arguments
            return fragment
        }
    }

    private var adapter: RegLocationAdapter? = null

    /**
     * Runs when attestation completes, which can be after onViewCreated has returned; register
     * sends whatever device_check value is stored at the moment it runs.
     */
    private val callbackSuccess: (String) -> Unit = { jwsResult: String ->
        viewModel?.userParams?.put("device_check", jwsResult)
    }

    /**
     * Writes under the same key as the success callback, so device_check holds either a JWS string
     * or an error text, never both.
     */
    private val callbackError: (String) -> Unit = { errorMessage: String ->

        viewModel?.userParams?.put("device_check", errorMessage)
    }

    /**
     * Every edit, including clearing the field, stops automatic location from choosing the city
     * and sends a name search; results arrive through citiesObject, which opens the selector.
     */
    private val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            viewModel?.setSkipAutoLocation(true)
            viewModel?.getCitiesByName(
                s?.toString(),
                if (newRegistration) 1 else 0
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Adds the last registration values, then calls register. The button and progress dialog stay
     * locked until userObject or errorHandler fires. A missing deeplink or nonce is sent as an
     * empty string.
     */
    private val nextButtonListener = View.OnClickListener {

        progressDialogFragment = ProgressDialogFragment()
        progressDialogFragment?.show(childFragmentManager, "")

        btnNext?.isEnabled = false

        viewModel?.userParams?.put(
            "deeplink",
            SharedPrefs.getPersistPrefs().getString("key_deeplink", "")
        )

        viewModel?.userParams?.put(
            "device_id",
            PNDTracker.getInstance().deviceId
        )

        viewModel?.userParams?.put(
            "dc_request",
            SharedPrefs.getAuthorizedPrefs().getString("key_dc_nonce", "")
        )

        viewModel?.register()
    }


    /**
     * List taps go through the manual branch of setCity, which also hides the selector and the
     * keyboard.
     */
    private val itemClickListener = { city: CitiesResponse ->
        setCity(
            city,
            false
        )
    }

    /**
     * Returns false when it handled the back press by closing the open city selector, and true
     * when the host should handle back itself.
     */
    fun onBackClicked(): Boolean {
        if (clSelector != null && clSelector?.isVisible == true) {
            clSelector?.visibility = View.GONE
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs here, before onViewCreated uses the lateinit managers.
        App.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_reg_location, container, false)
    }

    /**
     * Both branches point routingManager at the city's host and call networkManager.createNew, so
     * later requests such as register use that host. The automatic branch (true) also records
     * selectedCity, which later feeds location_country, and reports Resolve Location Success. The
     * manual branch (false) closes the selector, hides the no-coordinates hint and reports the
     * step as complete. For example, a list tap calls setCity(city, false), so selectedCity keeps
     * its earlier value while currentCity changes.
     */
    private fun setCity(city: CitiesResponse, primaryLocation: Boolean) {
        when (primaryLocation) {
            true -> {
                btnCity?.text = city.attributes.name

                routingManager.apiDomain = city.attributes.host
                networkManager.createNew()

                viewModel?.userParams?.put("city_id", city.id)
                viewModel?.selectedCity = city
                nextButtonEnabled(true)
                sendStat("Registration Location", "Resolve Location Success")
            }
            false -> {
                routingManager.apiDomain = city.attributes.host
                networkManager.createNew()

                clSelector?.visibility = View.GONE
                btnCity?.text = city.attributes.name
                viewModel?.userParams?.put("city_id", city.id)
                tvNoCoordinates?.visibility = View.GONE
                sendStat()

                nextButtonEnabled(true)

                hideKeyboard(etCityInput)
            }
        }
        // currentCity is set on every path, unlike selectedCity, which only the automatic branch
        // sets.
        viewModel?.currentCity = city
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(RegLocationStepViewModel::class.java)
        // Precondition: the argument must be the HashMap stored by newInstance, or this cast
        // throws.
        viewModel?.setUserParams(arguments?.get("params") as HashMap<String, String>)

        etCityInput = view.findViewById(R.id.etCityInput)
        btnCity = view.findViewById(R.id.btnCity)
        btnNext = view.findViewById(R.id.btnNext)
        tvNextButtonTitle = view.findViewById(R.id.tvNextButtonTitle)
        ivNextButtonImage = view.findViewById(R.id.ivNextButton)
        tvSelectAnotherCity = view.findViewById(R.id.tvSelectAnotherCity)
        ivCitySelected = view.findViewById(R.id.ivCitySelected)
        clSelector = view.findViewById(R.id.clSelector)
        pbCity = view.findViewById(R.id.pbCity)
        rvCities = view.findViewById(R.id.rvCities)
        tvNoCoordinates = view.findViewById(R.id.tvNoCoordinates)
        // The adapter gets itemClickListener, so every row tap ends in setCity(city, false).
        adapter = RegLocationAdapter(itemClickListener)

        rvCities?.layoutManager = LinearLayoutManager(requireContext())
        rvCities?.adapter = adapter
        // Next stays disabled until nextButtonEnabled(true) runs after a city is set.
        btnNext?.isEnabled = false
        btnCity?.isActivated = true

        // Any cities emission, even null, opens the selector. Only a non-null list replaces the
        // adapter items.
        viewModel?.citiesObject?.observe(viewLifecycleOwner, { cities ->
            cities?.let {
                adapter?.setItems(cities)
            }
            clSelector?.visibility = View.VISIBLE
        })

        // A single city from the view model is applied through the automatic branch of setCity.
        viewModel?.singleCityObject?.observe(viewLifecycleOwner, { city ->
            city?.let { setCity(city, true) }
        })

        // The check mark is hidden while loading and comes back only through
        // nextButtonEnabled(true), not when loading ends.
        viewModel?.loadingStatus?.observe(viewLifecycleOwner, { networkState ->
            if (networkState == NetworkState.Loading) {
                pbCity?.visibility = View.VISIBLE
                ivCitySelected?.visibility = View.GONE
            } else {
                pbCity?.visibility = View.GONE
            }
        })

        // Both outcomes re-enable next. A null user shows a toast and keeps the user on this step;
        // a non-null user signs in and leaves the screen.
        viewModel?.userObject?.observe(viewLifecycleOwner, { user ->
            progressDialogFragment?.dismiss()
            btnNext?.isEnabled = true
            when (user) {
                null -> {
                    Toast.makeText(requireContext(), "Registration error", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    setCredentials(user)
                }
            }
        })
        viewModel?.errorHandler?.observe(viewLifecycleOwner, { message ->
            progressDialogFragment?.dismiss()
            btnNext?.isEnabled = true
            // The snackbar text depends only on whether the message contains that host text; every
            // other message gets the generic error.
            when (message.contains("sample-host.example")) {
                true -> {
                    Snackbar.make(view, getString(R.string.error_check_network), Snackbar.LENGTH_SHORT)
                        .show()
                }
                false -> {
                    Snackbar.make(view, getString(R.string.error_something_went_wrong), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
        })

        // Opens NetworkErrorActivity; when the user comes back, onResume calls callFailedRequest.
        viewModel?.networkErrorHandler?.observe(viewLifecycleOwner, {
            startActivity(Intent(App.getContext(), NetworkErrorActivity::class.java))
        })

        // Fires when the view model's location wait ends. Updates are removed first so no further
        // fixes reach onLocationChanged. With a saved IP city, that city is applied as a manual
        // pick; otherwise the full list opens with the no-coordinates hint and a failure stat.
        viewModel?.notifyGeoDelayFinished?.observe(viewLifecycleOwner, {
            locationManager?.removeUpdates(this)
            if (cityByIp != null) {
                setCity(cityByIp!!.toCitiesResponse(), false)
            } else {
                viewModel?.getCitiesByName(
                    null,
                    if (newRegistration) 1 else 0
                )
                tvNoCoordinates?.visibility = View.VISIBLE
                sendStat("Registration Location", "Resolve Location Fail")
            }
        })


        // This link and btnCity both open the city list by passing a null name.
        tvSelectAnotherCity?.setOnClickListener {
            viewModel?.getCitiesByName(
                null,
                if (newRegistration) 1 else 0
            )
        }

        btnNext?.setOnClickListener(nextButtonListener)
        etCityInput?.addTextChangedListener(inputWatcher)

        // Tapping the selector container closes it, in the same way onBackClicked does.
        clSelector?.setOnClickListener {
            clSelector?.visibility = View.GONE
        }

        btnCity?.setOnClickListener {
            viewModel?.getCitiesByName(
                null,
                if (newRegistration) 1 else 0
            )
        }

        // Both calls report back asynchronously: location through onLocationChanged and the view
        // model, attestation through the two callbacks that write into userParams.
        checkPermissions()
        deviceCheck()
    }

    override fun onResume() {
        super.onResume()
        // Runs again when returning from NetworkErrorActivity, so callFailedRequest gets a chance
        // after a network error.
        viewModel?.callFailedRequest()
        hideKeyboard(etCityInput)
    }

    /**
     * Removes this listener from both providers and drops the view and view-model references;
     * after that, every safe call on them does nothing.
     */
    override fun onDestroy() {
        btnCity = null
        btnNext = null
        tvNextButtonTitle = null
        ivNextButtonImage = null
        tvSelectAnotherCity = null
        ivCitySelected = null
        locationManager?.removeUpdates(this)
        locationManager = null
        timer?.cancel()
        timer = null

        clSelector = null
        viewModel = null
        pbCity = null
        tvNoCoordinates = null
        etCityInput = null
        super.onDestroy()
    }

    private fun deviceCheck(){

        // An absent nonce becomes an empty string inside inputData.
        val nonce = SharedPrefs.getAuthorizedPrefs().getString("key_dc_nonce", "")

        // The attested payload joins four values with semicolons in this order: nonce, device id,
        // rl_user_id, API domain. For example, nonce n, device d, user u and domain h give
        // n;d;u;h. apiDomain is read now, before any city has been chosen on this screen.
        val inputData = String.format("%s;%s;%s;%s",

            nonce,

            PNDTracker.getInstance().deviceId,

            SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""),

            routingManager.apiDomain)

        // Check API is available on the device

        if (GoogleApiAvailability.getInstance()

                .isGooglePlayServicesAvailable(App.getContext(), 13000000)

            == ConnectionResult.SUCCESS) {

            // The whole joined payload, not only the nonce, is used as the attestation nonce.
            check(inputData, callbackSuccess, callbackError)

        } else {

            // Without usable Play services, the server receives this fixed text instead of a JWS.
            viewModel?.userParams?.put("device_check", "error: Service not available")
        }

    }

    /**
     * Asks for both location permissions only when they are not already granted. The granted path
     * and the already-granted path both end in trackLocation.
     */
    private fun checkPermissions() {
        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                trackLocation()
                sendStat("Registration Location", "Allow Location Access")
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                // In the new flow with a saved IP city, the city goes to the view model instead of
                // being applied here, and no denial stats are sent. Otherwise the full list opens
                // with the hint, and both denial and failure stats are sent.
                if (newRegistration && cityByIp != null) {
                    cityByIp?.let { viewModel?.setCity(it.toCitiesResponse()) }
                } else {
                    viewModel?.getCitiesByName(
                        null,
                        if (newRegistration) 1 else 0
                    )
                    tvNoCoordinates?.visibility = View.VISIBLE
                    sendStat("Registration Location", "Deny Location Access")
                    sendStat("Registration Location", "Resolve Location Fail")
                }

            }
        }

        if (!TedPermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            sendStat("Registration Location", "Request Location Access")
            TedPermission.create()
                .setPermissionListener(permissionListener)
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check()
        } else {
            trackLocation()
        }
    }

    private fun trackLocation() {
        // Registers with both GPS and network providers, asking for updates at least 10 s and 15 m
        // apart. If a provider throws, it is skipped silently and the other can still deliver.
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        try {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                10000L,
                15f,
                this
            )
        } catch (t: Throwable) {}
        try {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                10000L,
                15f,
                this
            )
        } catch (t: Throwable) {}

        // Only the new flow calls awaitLocation on the view model.
        if (newRegistration) {
            viewModel?.awaitLocation()
        }
    }

    /**
     * Keeps the check mark, next button, its title and its arrow icon in step. Enabled shows the
     * check mark and the black arrow.
     */
    private fun nextButtonEnabled(enabled: Boolean) {
        ivCitySelected?.visibility = if (enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        btnNext?.isEnabled = enabled
        tvNextButtonTitle?.isEnabled = enabled
        ivNextButtonImage?.setImageResource(
            when (enabled) {
                true -> R.drawable.ic_arrow_right_black
                false -> R.drawable.ic_arrow_right
            }
        )
    }

    override fun onLocationChanged(location: Location) {
        // Coordinates are stored as strings both in persist prefs and in userParams, so register
        // sends them.
        SharedPrefs.getPersistPrefs().put("key_location_lat", location.latitude.toString())
        SharedPrefs.getPersistPrefs().put("key_location_lng", location.longitude.toString())
        viewModel?.getGeoByCoords(location.latitude, location.longitude)

        viewModel?.userParams?.put("latitude", location.latitude.toString())
        viewModel?.userParams?.put("longitude", location.longitude.toString())

        // The first fix from either provider is enough; all updates stop here.
        locationManager?.removeUpdates(this)
    }

    /**
     * Called when a provider is turned off. Since two providers are registered, this can run
     * twice, sending Deny Location Access each time. With a saved IP city, the city is applied as
     * a manual pick and the view model's notify job is cancelled; otherwise the full list opens
     * with the hint.
     */
    override fun onProviderDisabled(provider: String) {
        if (cityByIp != null) {
            setCity(cityByIp!!.toCitiesResponse(), false)
            viewModel?.cancelNotifyJob()
        } else {
            tvNoCoordinates?.visibility = View.VISIBLE
            viewModel?.getCitiesByName(
                null,
                if (newRegistration) 1 else 0
            )
        }
        sendStat("Registration Location", "Deny Location Access")
    }

    override fun onProviderEnabled(provider: String) {}

    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?
    ) {
    }

    /**
     * Passes the UTF-8 bytes of the payload as the nonce and the sn_token string resource as the
     * API key. The success listener is tied to the activity; the failure listener is not. An
     * ApiException failure includes its status code in the text, and any other failure becomes
     * error: 'unknown'.
     */
    private fun check(nonce: String, callbackSuccess: (String) -> Unit, callbackError: (String) -> Unit) {

        SafetyNet.getClient(App.getContext())

            .attest(nonce.toByteArray(Charsets.UTF_8), App.getContext().getString(R.string.sn_token))

            .addOnSuccessListener(this.requireActivity()) { response ->

                val jwsResult = response.jwsResult

                callbackSuccess(jwsResult)

            }

            .addOnFailureListener { e ->

                if (e is ApiException) {

                    callbackError("error: \"" + e.statusCode + "\" }")

                } else {

                    callbackError("error: 'unknown'")

                }

            }

    }

    /**
     * getAccessToken is read after login has received the token. The same token is written as an
     * HttpOnly cookie for both the web domain and the API domain. The saved deeplink is then
     * removed, and finishAffinity closes this task's activities so back cannot return to
     * registration.
     */
    private fun setCredentials(user: RegistrationResponse) {
        setUserCredentials(user)
        fsAuthManager.login(user.access_token, user.user_id, user.regless_password)
        val webCookie = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT",
            fsAuthManager.getAccessToken(),
            routingManager.cookieWebDomain
        )
        val apiCookie = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT",
            fsAuthManager.getAccessToken(),
            routingManager.cookieApiDomain
        )
        cookieManagerWrapper.setCookie(routingManager.cookieWebDomain, webCookie)
        cookieManagerWrapper.setCookie(routingManager.cookieApiDomain, apiCookie)
        SharedPrefs.getPersistPrefs().remove("key_deeplink")
        startActivity(Intent(App.getContext(), MainActivity::class.java))
        activity?.finishAffinity()
    }

    /**
     * Sends one action to three sinks. firebaseEvent gets screen and action as separate fields,
     * metricaEvent gets one entry keyed by the screen, for example {"Registration Location": "Deny
     * Location Access"}, and pndAction gets fs_cont_type and ap_action. A failure is printed and
     * swallowed, which skips the remaining sinks but lets the caller continue.
     */
    private fun sendStat(screen: String, action: String) {
        try {
            var params = JSONObject()
            params.put("screen", screen)
            params.put("action", action)
            analyticsManager.firebaseEvent("item_action", params)
            params = JSONObject()
            params.put(screen, action)
            analyticsManager.metricaEvent("item_action", params)
            val pndParams = HashMap<String, Any>()
            pndParams["fs_cont_type"] = screen
            pndParams["ap_action"] = action
            analyticsManager.pndAction(pndParams)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * This overload with no arguments marks the location step as finished; only the manual branch
     * of setCity calls it.
     */
    private fun sendStat() {
        analyticsManager.metricaEvent("registration_step_location_complete",null)
        analyticsManager.firebaseEvent("registration_step_location_complete",null)
        val params = HashMap<String, String>()
        params["ap_step"] = "Location"
        analyticsManager.pndEvent("ap_registration_step_complete", params)
    }

    /**
     * attr is used only by logPndSignUpSavingTests at the end; if building it fails, it is left
     * partly filled. Any gender other than m is reported as f or female.
     */
    private fun setUserCredentials(user: RegistrationResponse) {
        val attr = JSONObject()
        try {
            attr.put("fs_age", user.age)
            attr.put("fs_gender", if (user.gender == "m") "m" else "f")
            attr.put("fs_photo", if (user.photo) 1 else 0)
            attr.put("fs_region", user.region)
            attr.put("fs_appmetrica_id", user.user_id)
        } catch (t: Throwable) {
        }

        analyticsManager.firebaseEvent("registration_finish", null)
        analyticsManager.metricaEvent("registration_finish",null)
        analyticsManager.firebaseEvent("sign_up", null)
        val params = HashMap<String, String>()
        params["fs_luid"] = user.user_id
        analyticsManager.pndEvent("ap_registration_finish", params)
        analyticsManager.setUserId(user.user_id)
        analyticsManager.metricaReportUserProperty("registration_format", "native")

        // A type of regless reports regless to both property calls; any other value, including
        // null, reports google.
        val type = viewModel?.userParams?.get("type")

        if (type == "regless") {
            analyticsManager.metricaReportUserProperty(
                "registration_type",
                "regless"
            )
            analyticsManager.reportFacebookRegistrationType(
                "fb_registration_method",
                "regless"
            )
        } else {
            analyticsManager.metricaReportUserProperty(
                "registration_type",
                "google"
            )
            analyticsManager.reportFacebookRegistrationType(
                "fb_registration_method",
                "google"
            )
        }
        analyticsManager.metricaReportUserProperty("registration_format", "native")
        analyticsManager.metricaReportUserProperty("user_sex",
            if (user.gender == "m") "male" else "female")

        analyticsManager.metricaReportUserProperty("user_age", user.age)
        analyticsManager.metricaReportUserProperty("profile_country", user.region)
        analyticsManager.metricaReportUserProperty("app_locale", SharedPrefs.getAuthorizedPrefs().getString("key_config_app_lang", ""))
        viewModel?.selectedCity?.let { analyticsManager.metricaReportUserProperty("location_country", it.attributes.country_code) }
        // key_24h stores the registration time as epoch milliseconds.
        SharedPrefs.getAuthorizedPrefs().put("key_24h", System.currentTimeMillis())

        // The birthdate is read as dd.MM.yyyy and reported as yyyy-MM-dd; a missing or unparsable
        // value only skips this property.
        try {
            val birthdate = viewModel?.userParams?.get("birthdate")
            val inputFormat = SimpleDateFormat("dd.MM.yyyy")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = inputFormat.parse(birthdate)
            analyticsManager.metricaReportUserProperty("user_birthdate", outputFormat.format(date))
        } catch (t: Throwable) {
        }

        analyticsManager.firebaseReportUserProperty("user_id", user.user_id)
        analyticsManager.metricaReportUserProperty("user_id", user.user_id)
        AbTestManager.getInstance()?.logPndSignUpSavingTests(user.user_id, attr)
        analyticsManager.metricaReportUserProperty("pnd_device_id", PNDTracker.getInstance().deviceId)
    }
}
