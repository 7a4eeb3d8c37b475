/*
 * A no-op response callback that ignores every RequestResponse it receives.
 */
package com.galbelio

internal object GetSubsEmptyResponseHandler : (RequestResponse) -> Unit {
    override fun invoke(it: RequestResponse) {}
}
