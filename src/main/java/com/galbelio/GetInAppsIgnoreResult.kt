/*
 * A stateless function object that accepts a RequestResponse and discards it.
 */
package com.galbelio

object GetInAppsIgnoreResult : (RequestResponse) -> Unit {
    override fun invoke(response: RequestResponse) {}
}
