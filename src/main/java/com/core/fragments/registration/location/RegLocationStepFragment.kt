/*
 * Runs the location step of registration. On view creation it registers observers on its own view
 * model, then asks the geo manager to check permissions and track location. Coordinates go to the
 * view model to resolve a city; if location fails or its wait ends without a fix, it falls back to
 * a city saved by IP or to a city list the user picks from. Picking a city points the routing
 * manager at the city's hosts, writes city_id into the activity-scoped userParams map and enables
 * Next. Next calls register, and a successful response logs the user in, sets token cookies, sends
 * analytics and opens MainActivity.
 */
package com.core.fragments.registration.location

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cloud.itpub.api.PNDTracker
import com.core.App
import com.core.R
import com.core.activity.MainActivity
import com.core.activity.NetworkErrorActivity
import com.core.dagger.mvvm.ViewModelFactory
import com.core.databinding.FragmentRegLocationBinding
import com.core.fragments.ProgressDialogFragment
import com.core.fragments.registration.RegistrationViewModel
import com.core.managers.AbTestManager
import com.core.managers.AnalyticsManager
import com.core.managers.CookieManagerWrapper
import com.core.managers.FsAuthManager
import com.core.managers.FsRoutingManager
import com.core.managers.GeoManager
import com.core.network.pojo.NetworkState
import com.core.network.pojo.response.CitiesResponse
import com.core.network.pojo.response.City
import com.core.network.pojo.response.RegistrationResponse
import com.core.utils.SharedPrefs
import com.core.utils.hideKeyboard
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

/**
 * The injected fields are filled in onCreate, so nothing may read them, or either view model built
 * from viewModelFactory, before that call.
 */
class RegLocationStepFragment : Fragment() {
    @Inject
    lateinit var geoManager: GeoManager

    @Inject
    lateinit var fsAuthManager: FsAuthManager

    @Inject
    lateinit var cookieManagerWrapper: CookieManagerWrapper

    @Inject
    lateinit var routingManager: FsRoutingManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so userParams is the same map that any other fragment of this
     * activity gets from RegistrationViewModel; this step adds city, coordinates and device fields
     * to it before registering.
     */
    private val mainViewModel: RegistrationViewModel by activityViewModels { viewModelFactory }
    private val viewModel: RegLocationStepViewModel by viewModels { viewModelFactory }
    /**
     * Read once on first use and false when the key is absent; it chooses the second argument (1
     * or 0) of every getCitiesByName call and, in the permission-failure path, whether the IP city
     * may be used.
     */
    private val newRegistration by lazy {
        SharedPrefs.getPersistPrefs().getBoolean("key_registration_v2", false)
    }
    /**
     * Read once on first use, so later changes to the stored JSON are not seen by this instance.
     */
    private val cityByIp by lazy {
        City.fromJson(SharedPrefs.getPersistPrefs().getString("key_city_by_ip", null))
    }

    private lateinit var binding: FragmentRegLocationBinding
    /**
     * Kept so the dialog shown by Next can be dismissed when either a registration result or an
     * error arrives.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Created in loadCity, which runs after the observers below are registered; LiveData delivers
     * values only once the view lifecycle is started, so the citiesObject observer finds it set.
     */
    private lateinit var adapter: RegLocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emission opens the selector overlay, including a null list, which leaves the
        // adapter's items unchanged.
        viewModel.citiesObject.observe(
            viewLifecycleOwner,
            {
                it?.let { list ->
                    adapter.setItems(list)
                }
                binding.clSelector.visibility = View.VISIBLE
            }
        )

        // A city resolved from coordinates is applied with byLocation true, which also records it
        // as selectedCity.
        viewModel.singleCityObject.observe(
            viewLifecycleOwner,
            {
                it?.let { city ->
                    setCity(city, true)
                }
            }
        )

        viewModel.loadingStatus.observe(
            viewLifecycleOwner,
            {
                when (it) {
                    NetworkState.Loading -> {
                        binding.pbCity.visibility = View.VISIBLE
                        // The check icon hidden here stays hidden until nextButtonEnabled(true)
                        // runs from setCity.
                        binding.ivCitySelected.visibility = View.GONE
                    }
                    NetworkState.Loaded -> binding.pbCity.visibility = View.GONE
                    null -> binding.pbCity.visibility = View.GONE
                    NetworkState.Error -> binding.pbCity.visibility = View.GONE
                    NetworkState.None -> binding.pbCity.visibility = View.GONE
                }
            }
        )

        viewModel.userObject.observe(
            viewLifecycleOwner,
            {
                // Both outcomes undo what the Next listener did: dismiss the dialog and re-enable
                // the button.
                progressDialogFragment?.dismiss()
                binding.btnNext.isEnabled = true
                // A non-null result whose data is null does nothing beyond that, so the user stays
                // on this step.
                if (it != null) {
                    (it.data as RegistrationResponse?)?.let { response -> setCredentials(response) }
                } else {
                    Toast.makeText(requireContext(), "Registration error", Toast.LENGTH_SHORT).show()
                }
            }
        )

        viewModel.errorHandler.observe(
            viewLifecycleOwner,
            {
                progressDialogFragment?.dismiss()
                binding.btnNext.isEnabled = true

                // Errors whose text contains this domain string get the network-check message; all
                // others get the generic one.
                if (it.contains("app-domain.example"))
                    Snackbar.make(view, getString(R.string.error_check_network), Snackbar.LENGTH_SHORT).show()
                else
                    Snackbar.make(view, getString(R.string.error_something_went_wrong), Snackbar.LENGTH_SHORT).show()
            }
        )

        viewModel.networkErrorHandler.observe(
            viewLifecycleOwner,
            {
                startActivity(Intent(App.getContext(), NetworkErrorActivity::class.java))
            }
        )

        viewModel.location.observe(
            viewLifecycleOwner,
            {
                // toString is called on a possibly null value, so a null pair stores the text
                // "null" under both keys.
                mainViewModel.userParams["latitude"] = it?.first.toString()
                mainViewModel.userParams["longitude"] = it?.second.toString()
            }
        )

        // Unlike the permission-failure path in loadCity, this path uses the IP city whether or
        // not newRegistration is set.
        viewModel.notifyGeoDelayFinished.observe(
            viewLifecycleOwner,
            {
                geoManager.removeUpdates()
                if (cityByIp != null) {
                    cityByIp?.let { city ->
                        setCity(city.toCitiesResponse(), false)
                    }
                } else {
                    viewModel.getCitiesByName(null, if (newRegistration) 1 else 0)
                    binding.tvNoCoordinates.visibility = View.VISIBLE
                    sendStat("Registration Location", "Resolve Location Fail")
                }
            }
        )

        // initView must not depend on the adapter, which loadCity creates.
        initView(view)
        loadCity()
    }

    /**
     * Returns false when the back press was used to close the open city selector, and true when
     * this fragment did nothing with it.
     */
    fun onBackClicked(): Boolean {
        return if (binding.clSelector.visibility == View.VISIBLE) {
            binding.clSelector.visibility = View.GONE
            false
        } else true
    }

    private fun loadCity() {
        adapter = RegLocationAdapter(itemClickListener)
        binding.rvCities.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCities.adapter = adapter
        // Next stays disabled until a city is applied through setCity.
        binding.btnNext.isEnabled = false
        binding.btnCity.isActivated = true

        // The lambdas, in order, start the view model's wait for a location, pass latitude and
        // longitude on for a geo lookup, and cancel the wait and fall back when location cannot be
        // used.
        geoManager.checkPermissionsAndTrackLocation(
            "Registration Location",
            { viewModel.awaitLocation() },
            { lat, lng -> viewModel.getGeoByCoords(lat, lng) },
            {
                viewModel.cancelNotifyJob()
                // Here the IP city goes through viewModel.setCity rather than this fragment's
                // setCity, and only when newRegistration is true.
                if (newRegistration && cityByIp != null)
                    cityByIp?.let { city -> viewModel.setCity(city.toCitiesResponse()) }
                else {
                    viewModel.getCitiesByName(null, if (newRegistration) 1 else 0)
                    binding.tvNoCoordinates.visibility = View.VISIBLE
                    sendStat("Registration Location", "Resolve Location Fail")
                }
            }
        )
    }

    private fun initView(view: View) {
        // Both this link and btnCity request the full list by passing a null name.
        binding.tvSelectAnotherCity.setOnClickListener { viewModel.getCitiesByName(null, if (newRegistration) 1 else 0) }
        binding.btnNext.setOnClickListener(nextButtonListener)
        binding.etCityInput.addTextChangedListener(inputWatcher)
        binding.clSelector.setOnClickListener { binding.clSelector.visibility = View.GONE }
        binding.btnCity.setOnClickListener { viewModel.getCitiesByName(null, if (newRegistration) 1 else 0) }
    }

    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            // Typing marks automatic location as skipped before each search, so every edit,
            // including clearing the field, starts a query with the current text.
            viewModel.skipAutoLocation = true
            viewModel.getCitiesByName(p0?.toString(), if (newRegistration) 1 else 0)
        }
    }

    private val itemClickListener = { city: CitiesResponse ->
        setCity(city, false)
    }

    /**
     * Both paths point the routing manager's API host, and the web view host when present, at the
     * chosen city, put its id into userParams and enable Next. Only the location path stores
     * selectedCity and sends the success stat. Only the manual path closes the selector, hides the
     * no-coordinates hint and the keyboard. currentCity is updated either way.
     */
    private fun setCity(citiesResponse: CitiesResponse, byLocation: Boolean) {
        if (byLocation) {
            binding.btnCity.text = citiesResponse.attributes.name
            routingManager.setApiDomain(citiesResponse.attributes.host)
            citiesResponse.attributes.webview_host?.let { routingManager.setWebViewDomain(it) }
            mainViewModel.userParams["city_id"] = citiesResponse.id
            viewModel.selectedCity = citiesResponse
            nextButtonEnabled(true)
            sendStat("Registration Location", "Resolve Location Success")
        } else {
            routingManager.setApiDomain(citiesResponse.attributes.host)
            citiesResponse.attributes.webview_host?.let { routingManager.setWebViewDomain(it) }
            binding.clSelector.visibility = View.GONE
            binding.btnCity.text = citiesResponse.attributes.name
            mainViewModel.userParams["city_id"] = citiesResponse.id
            binding.tvNoCoordinates.visibility = View.GONE
            nextButtonEnabled(true)
            hideKeyboard(binding.etCityInput)
        }

        viewModel.currentCity = citiesResponse
    }

    /**
     * Within this fragment it is only called with true.
     */
    private fun nextButtonEnabled(state: Boolean) {
        binding.ivCitySelected.visibility = if (state) View.VISIBLE else View.GONE
        binding.btnNext.isEnabled = state
        binding.tvNextButtonTitle.isEnabled = state
        binding.ivNextButton.setImageResource(
            if (state) R.drawable.ic_arrow_right_black else R.drawable.ic_arrow_right
        )
    }

    private val nextButtonListener = View.OnClickListener {
        // The button is disabled until the userObject or errorHandler observer re-enables it,
        // which blocks a second submit while the request is running.
        progressDialogFragment = ProgressDialogFragment().also {
            it.show(childFragmentManager, "")
        }
        binding.btnNext.isEnabled = false

        // The getString defaults are empty strings, so the deeplink and dc_request keys are
        // written even when nothing is stored.
        mainViewModel.userParams["deeplink"] =
            SharedPrefs.getPersistPrefs().getString("key_deeplink", "")
        mainViewModel.userParams["device_id"] = PNDTracker.getInstance().getDeviceId()
        mainViewModel.userParams["dc_request"] =
            SharedPrefs.getAuthorizedPrefs().getString("key_dc_nonce", "")

        viewModel.register(mainViewModel.userParams)
    }

    /**
     * The cookies are built from fsAuthManager.accessToken after login, not from
     * user.access_token, and they use the domains the routing manager has after setCity.
     */
    private fun setCredentials(user: RegistrationResponse) {
        sendStat()
        setUserCredentials(user)
        fsAuthManager.login(user.access_token, user.user_id, user.regless_password)

        val cookieWeb =
            String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT", fsAuthManager.accessToken, routingManager.cookieWebDomain)
        val cookieApi =
            String.format("access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2054 00:00:00 GMT", fsAuthManager.accessToken, routingManager.cookieApiDomain)

        cookieManagerWrapper.setCookie(routingManager.cookieWebDomain, cookieWeb)
        cookieManagerWrapper.setCookie(routingManager.cookieApiDomain, cookieApi)

        // The stored deep link is removed once it has been sent with registration, and
        // finishAffinity closes this activity and the ones below it in the task.
        SharedPrefs.getPersistPrefs().remove("key_deeplink")
        startActivity(Intent(App.getContext(), MainActivity::class.java))
        activity?.finishAffinity()
    }

    /**
     * Sends one screen and action to three sinks with different shapes; for example ("Registration
     * Location", "Resolve Location Fail") becomes {"Registration Location":"Resolve Location
     * Fail"} for statistics, screen and action keys for Firebase, and fs_cont_type and ap_action
     * for pndAction. Any exception is printed and swallowed, so an analytics failure does not stop
     * the step.
     */
    private fun sendStat(screen: String, action: String) {
        try {
            val paramsFirebase = JSONObject()
            paramsFirebase.put("screen", screen)
            paramsFirebase.put("action", action)
            analyticsManager.firebaseEvent("item_action", paramsFirebase)

            val paramsSt = JSONObject()
            paramsSt.put(screen, action)
            analyticsManager.statisticsEvent("item_action", paramsSt)

            val map = HashMap<String, Any>().also {
                it["fs_cont_type"] = screen
                it["ap_action"] = action
            }
            analyticsManager.pndAction(map)
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    /**
     * Reports that the location step is complete to all three analytics sinks.
     */
    private fun sendStat() {
        analyticsManager.statisticsEvent("registration_step_location_complete", null)
        analyticsManager.firebaseEvent("registration_step_location_complete", null)

        val map = HashMap<String, Any>().also {
            it["ap_step"] = "Location"
        }
        analyticsManager.pndEvent("ap_registration_step_complete", map)
    }

    private fun setUserCredentials(user: RegistrationResponse) {
        // These params are only passed to the A/B test log at the end; any gender other than "m"
        // is recorded as "f".
        val params = JSONObject().apply {
            try {
                put("fs_age", user.age)
                put("fs_gender", if (user.gender == "m") "m" else "f")
                put("fs_photo", if (user.photo) 1 else 0)
                put("fs_region", user.region)
                put("fs_appmetrica_id", user.user_id)
            } catch (ex: Throwable) {
            }
        }

        analyticsManager.firebaseEvent("registration_finish", null)
        analyticsManager.statisticsEvent("registration_finish", null)
        analyticsManager.firebaseEvent("sign_up", null)

        val map = HashMap<String, Any>().also {
            it["fs_luid"] = user.user_id
        }
        analyticsManager.pndEvent("ap_registration_finish", map)

        analyticsManager.setUserId(user.user_id)
        analyticsManager.statisticsReportUserProperty("registration_format", "native")

        // Any type other than "regless", including a missing one, is reported as google.
        if (mainViewModel.userParams["type"] == "regless") {
            analyticsManager.statisticsReportUserProperty("registration_type", "regless")
            analyticsManager.reportFacebookRegistrationType("fb_registration_method", "regless")
        } else {
            analyticsManager.statisticsReportUserProperty("registration_type", "google")
            analyticsManager.reportFacebookRegistrationType("fb_registration_method", "google")
        }

        analyticsManager.statisticsReportUserProperty("registration_format", "native")
        analyticsManager.statisticsReportUserProperty("user_sex", if (user.gender == "m") "male" else "female")
        analyticsManager.statisticsReportUserProperty("user_age", user.age)
        analyticsManager.statisticsReportUserProperty("profile_country", user.region)
        analyticsManager.statisticsReportUserProperty("app_locale", SharedPrefs.getAuthorizedPrefs().getString("key_config_app_lang", ""))

        // selectedCity is only set on the location path of setCity, so a city picked by hand sends
        // no location_country.
        if (viewModel.selectedCity != null)
            analyticsManager.statisticsReportUserProperty("location_country", viewModel.selectedCity?.attributes?.country_code)

        // Stores the registration time in milliseconds under key_24h.
        SharedPrefs.getAuthorizedPrefs().put("key_24h", System.currentTimeMillis())

        try {
            // Converts the birth date entered as day.month.year into year-month-day, e.g.
            // "05.03.1990" becomes "1990-03-05"; a missing or unparsable value sends nothing.
            val str = mainViewModel.userParams["birthdate"] as? String?
            val birthdayFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val utcFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            str?.let { birthdayFormat.parse(it) }?.let {
                analyticsManager.statisticsReportUserProperty("user_birthdate", utcFormat.format(it))
            }
        } catch (ex: Throwable) {
        }

        analyticsManager.firebaseReportUserProperty("user_id", user.user_id)
        analyticsManager.statisticsReportUserProperty("user_id", user.user_id)
        AbTestManager.getInstance()?.logPndSignUpSavingTests(user.user_id, params)
        analyticsManager.statisticsReportUserProperty("pnd_device_id", PNDTracker.getInstance().getDeviceId())
    }

    override fun onDestroy() {
        // Stops location updates when the fragment is destroyed, so tracking does not go on after
        // the step is left.
        geoManager.removeUpdates()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from NetworkErrorActivity.
        viewModel.callFailedRequest()

        hideKeyboard(binding.etCityInput)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment's state comes only from shared preferences and the
         * view models.
         */
        fun newInstance() =
            RegLocationStepFragment()
    }
}
