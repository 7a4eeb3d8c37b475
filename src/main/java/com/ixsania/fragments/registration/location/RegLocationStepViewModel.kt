/*
 * Holds the state of the registration location step: it finds a city from coordinates, searches
 * cities by name and sends the registration, publishing results, loading status and errors through
 * LiveData. Each request gets callbacks that write the internal MutableLiveData, and on a
 * host-resolution failure they keep the request in _failedRequest so callFailedRequest can rerun
 * it. awaitLocation starts a three-second timer on notifyLocationJob that a coordinate lookup, a
 * name search or cancelNotifyJob cancels; once it runs out, coordinate lookups are skipped.
 */
package com.ixsania.fragments.registration.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsania.App
import com.ixsania.network.pojo.NetworkState
import com.ixsania.network.pojo.response.CitiesResponse
import com.ixsania.network.pojo.response.RegistrationResponse
import com.ixsania.utils.GetCitiesByName
import com.ixsania.utils.GetGeoByCoords
import com.ixsania.utils.Register
import com.ixsania.utils.Request
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegLocationStepViewModel @Inject constructor() : ViewModel() {

    companion object {
        /**
         * Wait before a named search runs; a newer search in this time cancels the waiting one.
         */
        private const val INITIAL_SEARCH_DELAY = 500L

        //How many cities will receive at request time
        private const val CITIES_RECEIPT_LIMIT = 100
    }

    var selectedCity: CitiesResponse? = null

    var currentCity: CitiesResponse? = null

    /**
     * Latest name search, cancelled when the next starts so only the newest reports.
     */
    private var searchJob: Job? = null

    /**
     * Catches exceptions escaping the coroutines of getCitiesByName and register; it stores no
     * request, so callFailedRequest cannot rerun these.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        if (t is UnknownHostException) {
            _networkErrorHandler.value = t.localizedMessage
            return@CoroutineExceptionHandler
        }
        _errorHandler.value = t.localizedMessage
    }

    var skipAutoLocation = false

    var notifyGeoDelayFinished = MutableLiveData<Boolean>()

    /**
     * Parent of the awaitLocation timer; cancelling it stops the timer before skipAutoLocation is
     * set.
     */
    private var notifyLocationJob: CompletableJob = Job()

    val errorHandler: LiveData<String>
        get() = _errorHandler

    val networkErrorHandler: LiveData<String>
        get() = _networkErrorHandler

    val loadingStatus: LiveData<NetworkState>
        get() = _loadingStatus

    val userObject: LiveData<RegistrationResponse>
        get() = _userObject

    val singleCityObject: LiveData<CitiesResponse>
        get() = _singleCityObject

    val citiesObject: LiveData<ArrayList<CitiesResponse>>
        get() = _citiesObject

    internal val _errorHandler = MutableLiveData<String>()
    internal val _failedRequest = MutableLiveData<Request<*>?>()
    internal val _networkErrorHandler = MutableLiveData<String>()
    internal val _loadingStatus = MutableLiveData(NetworkState.Loading)
    internal val _userObject = MutableLiveData<RegistrationResponse>()
    internal val _singleCityObject = MutableLiveData<CitiesResponse>()
    internal val _citiesObject = MutableLiveData<ArrayList<CitiesResponse>>()

    /**
     * Clears the stored request before rerunning it, so a second call does nothing; a repeated
     * host failure stores it again through its error callback.
     */
    fun callFailedRequest() {
        _failedRequest.value?.also { request ->
            _failedRequest.value = null
            viewModelScope.launch {
                request.call()
            }
        }
    }

    fun getGeoByCoords(latitude: Double, longitude: Double) {
        // After awaitLocation's timer has run out, coordinates arriving later are ignored.
        if (skipAutoLocation) return
        // Stops the pending timer so it cannot switch status to Error during this lookup.
        notifyLocationJob.cancel()
        _loadingStatus.value = NetworkState.Loading
        viewModelScope.launch {
            val getGeoRequest = GetGeoByCoords(
                    latitude,
                    longitude,
                    GeoByCoordsResponseHandler(this@RegLocationStepViewModel),
                    GeoByCoordsErrorHandler(this@RegLocationStepViewModel)
            )
            getGeoRequest.call()
        }
    }

    fun cancelNotifyJob() {
        notifyLocationJob.cancel()
        _loadingStatus.value = NetworkState.Loaded
    }

    fun getCitiesByName(name: String?, improved: Int = 0) {
        // The cancelled search's own error callback ignores the resulting CancellationException.
        searchJob?.cancel()
        notifyLocationJob.cancel()
        _loadingStatus.value = NetworkState.Loading
        searchJob = viewModelScope.launch(exceptionHandler) {
            // Only a non-null name waits; a null name requests at once with a null query.
            name?.also {
                delay(INITIAL_SEARCH_DELAY)
            }
            val getCitiesRequest = GetCitiesByName(
                    currentCity?.id,
                    CITIES_RECEIPT_LIMIT,
                    name?.trim(),
                    if (currentCity == null) {
                        0
                    } else {
                        improved
                    },
                    { response ->
                        if (response.data != null) {
                            _citiesObject.value = response.data
                        }
                        _loadingStatus.value = NetworkState.Loaded
                    },
                    { request, t ->
                        //skip this error, a newer search has cancelled this one
                        if (t is CancellationException) {
                            return@GetCitiesByName
                        }
                        if (t is UnknownHostException) {
                            _failedRequest.value = request
                            _networkErrorHandler.value = t.localizedMessage
                            return@GetCitiesByName
                        }
                        _errorHandler.value = t.localizedMessage
                    }
            )
            getCitiesRequest.call()
        }
    }

    /**
     * Publishes a city chosen without a lookup and ends the Loading state.
     */
    fun setCity(citiesResponse: CitiesResponse) {
        _loadingStatus.value = NetworkState.Loaded
        _singleCityObject.value = citiesResponse
    }

    fun register(userParams: HashMap<String, String>) {
        viewModelScope.launch(exceptionHandler) {
            // userParams is changed in place, so the caller's map also gains the country code when
            // App supplies one.
            App.getPndTrackerCountry()?.also {
                userParams["bi_country_code"] = it
            }
            val register = Register(
                    userParams,
                    { response ->
                        response?.data?.also { userData ->
                            _userObject.value = userData
                        } ?: run {
                            _userObject.value = null
                        }
                    },
                    { request, t ->
                        if (t is UnknownHostException) {
                            _failedRequest.value = request
                            _networkErrorHandler.value = t.localizedMessage
                            return@Register
                        }
                        _errorHandler.value = t.localizedMessage
                    }
            )
            register.call()
        }
    }

    fun awaitLocation() {
        viewModelScope.launch(notifyLocationJob) {
            // If nothing cancels notifyLocationJob within 3000 ms, automatic location is off for
            // the rest of this view model, notifyGeoDelayFinished fires and status becomes Error.
            delay(3000)
            skipAutoLocation = true
            notifyGeoDelayFinished.value = true
            _loadingStatus.value = NetworkState.Error
        }
    }
}
