/*
 * Backs a registration step that resolves the user's city, either from device coordinates or from
 * a name search, and then submits the registration. Every outcome reaches the screen through
 * LiveData: the city or city list, a loading state, the registration response and two error
 * channels. awaitLocation starts a three-second timeout that is cancelled if coordinates arrive or
 * a search or manual choice happens first. Once the timeout fires, skipAutoLocation makes
 * getGeoByCoords ignore later coordinates. Requests that fail with UnknownHostException are kept
 * as a single stored retry that callFailedRequest runs.
 */
package com.core.fragments.registration.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.App
import com.core.network.apiCall
import com.core.network.api.AppApi
import com.core.network.api.PreregApi
import com.core.network.pojo.NetworkState
import com.core.network.pojo.response.BaseResponse
import com.core.network.pojo.response.CitiesResponse
import com.core.network.pojo.response.RegistrationResponse

import java.net.UnknownHostException

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegLocationStepViewModel @Inject constructor(
        val preregAppApi: PreregApi,
        val appApi: AppApi
) : ViewModel() {

    /**
     * Holds the pending city search so that each new getCitiesByName call cancels the previous
     * one, including while it waits in its debounce delay.
     */
    private var searchJob: Job? = null

    /**
     * Handles exceptions that reach coroutines launched with it: UnknownHostException goes to
     * networkErrorHandler and anything else goes to errorHandler.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
            object : CoroutineExceptionHandler,
                    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    when (exception) {
                        is UnknownHostException -> {
                            _networkErrorHandler.value = exception.localizedMessage
                        }
                        else -> _errorHandler.value = exception.localizedMessage
                    }
                }
            }

    private var _errorHandler = MutableLiveData<String>()
    val errorHandler: LiveData<String>
        get() = _errorHandler

    // stored network request
    private var _failedRequest1 = MutableLiveData<() -> Unit>()

    // store location notify delay
    var notifyGeoDelayFinished: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Parent of the awaitLocation timeout, so cancelling this Job stops the timeout before it
     * changes any state.
     */
    private val notifyLocationJob = Job()
    private var _networkErrorHandler = MutableLiveData<String>()
    val networkErrorHandler: LiveData<String>
        get() = _networkErrorHandler
    /**
     * Clears the stored request before scheduling it, so calling this twice quickly runs the retry
     * only once; a retry that fails again with UnknownHostException stores itself anew.
     */
    fun callFailedRequest() {
        _failedRequest1.value?.let { req ->
            _failedRequest1.value = null
            viewModelScope.launch {
                delay(1000)
                req()
            }
        }
    }

    private val _loadingStatus = MutableLiveData<NetworkState>(NetworkState.Loading)
    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    //registartion object
    private val _userObject = MutableLiveData<BaseResponse<RegistrationResponse>>()
    val userObject: LiveData<BaseResponse<RegistrationResponse>>
        get() = _userObject

    //selected city object
    private val _singleCityObject = MutableLiveData<CitiesResponse>()
    val singleCityObject: LiveData<CitiesResponse>
        get() = _singleCityObject

    //found cities list
    private val _citiesObject = MutableLiveData<ArrayList<CitiesResponse>>()
    val citiesObject: LiveData<ArrayList<CitiesResponse>>
        get() = _citiesObject

    // Coordinates location
    private val _location = MutableLiveData<Pair<Double, Double>>()
    val location: LiveData<Pair<Double, Double>>
        get() = _location

    var selectedCity: CitiesResponse? = null
    var currentCity: CitiesResponse? = null

    /**
     * Ignored once the timeout has fired. Otherwise it cancels the timeout, publishes the
     * coordinates and loads the matching city into singleCityObject.
     */
    fun getGeoByCoords(latitude: Double, longitude: Double) {
        if (!skipAutoLocation) {
            notifyLocationJob.cancel()
            _location.value = Pair(latitude, longitude)
            _loadingStatus.value = NetworkState.Loading
            viewModelScope.apiCall(
                    { preregAppApi.getGeoByCoords(latitude, longitude) },
                    { response ->
                        _singleCityObject.value = response.data
                        _loadingStatus.value = NetworkState.Loaded
                    },
                    {
                        when (it.error) {
                            is UnknownHostException -> {
                                // it.request is whatever retry apiCall hands back; it is kept for
                                // callFailedRequest.
                                _failedRequest1.value = it.request
                                _networkErrorHandler.value = it.error.localizedMessage
                            }
                            else -> _errorHandler.value = it.error.localizedMessage
                        }
                    }
            )
        }
    }

    fun cancelNotifyJob() {
        notifyLocationJob.cancel()
        _loadingStatus.value = NetworkState.Loaded
    }

    /**
     * The delay only applies to a non-null name, so a null query runs at once while rapid typing
     * collapses into the last call. improved is sent only when currentCity is set; for example
     * improved = 1 with currentCity null sends 0.
     */
    fun getCitiesByName(name: String?, improved: Int = 0) {
        searchJob?.cancel()
        notifyLocationJob.cancel()
        _loadingStatus.value = NetworkState.Loading
        searchJob = viewModelScope.launch(exceptionHandler) {
            if (name != null) delay(500)
            // Called on the launched coroutine's scope, not viewModelScope, so the request is tied
            // to searchJob and is cancelled by the next search.
            apiCall(
                    {
                        preregAppApi.getCitiesByName(
                                name?.trim(),
                                currentCity?.id,
                                100,
                                improved.takeIf { currentCity != null } ?: 0
                        )
                    },
                    { response ->
                        _citiesObject.value = response.data
                        _loadingStatus.value = NetworkState.Loaded
                    },
                    {
                        when (it.error) {
                            is UnknownHostException -> {
                                // The retry calls back into this method, so it cancels any newer
                                // search and goes through the debounce again.
                                _failedRequest1.value = { getCitiesByName(name, improved) }
                                _networkErrorHandler.value = it.error.localizedMessage
                            }
                            else -> _errorHandler.value = it.error.localizedMessage
                        }
                    }
            )
        }
    }

    /**
     * A manual choice skips the network and ends any loading state directly.
     */
    fun setCity(citiesResponse: CitiesResponse) {
        _loadingStatus.value = NetworkState.Loaded
        _singleCityObject.value = citiesResponse
    }

    /**
     * Adds bi_country_code to the caller's own map when App supplies a country code, so the map
     * passed in is modified.
     */
    fun register(userParams: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            // set to parameters country code from pnd tracker only while registration
            App.getPndTrackerCountry()?.let { countryCode ->
                userParams["bi_country_code"] = countryCode
            }
            viewModelScope.apiCall(
                    { appApi.register(userParams) },
                    { response -> _userObject.value = response },
                    {
                        when (it.error) {
                            is UnknownHostException -> {
                                _failedRequest1.value = it.request
                                _networkErrorHandler.value = it.error.localizedMessage
                            }
                            else -> _errorHandler.value = it.error.localizedMessage
                        }
                    }
            )
        }
    }

    /**
     * After three seconds without cancellation, it stops accepting automatic coordinates, signals
     * that the wait ended and reports Error as the loading state.
     */
    fun awaitLocation() {
        viewModelScope.launch(notifyLocationJob) {
            delay(3_000)
            skipAutoLocation = true
            notifyGeoDelayFinished.value = true
            _loadingStatus.value = NetworkState.Error
        }
    }

    /**
     * Within this class it is only ever set to true, by the timeout.
     */
    var skipAutoLocation: Boolean = false
}
