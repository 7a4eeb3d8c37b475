/*
 * Exposes the conversion-event configuration from AppApi as a Flow built on apiCall's success and
 * failure callbacks.
 */
package com.core.conversion_events

import com.core.network.apiCall
import com.core.network.api.AppApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class EventsRepository @Inject constructor(val appApi: AppApi) {
    fun getConditions(): Flow<ArrayList<ConversionEventCondition>> = callbackFlow {
        apiCall(CoroutineScope(Dispatchers.IO), {
            appApi.getConversionEventsConfig()
        }, {
            // On success, it sends one list, with null data becoming an empty list, then closes.
            trySend(it.data ?: arrayListOf())
            close()
        }, {
            // A failed call closes without emitting, so collectors just complete.
            close()
        })
        // Keeps the flow open until one of the callbacks closes it.
        awaitClose { }
    }
}
