/*
 * Wraps the platform CookieManager for the origin supplied by FsRoutingManager. On construction, a
 * coroutine on the IO dispatcher enables cookie acceptance and removes session cookies. setCookie
 * also writes on that scope, while the clearing, reading and flushing methods run on the caller's
 * thread.
 */
package com.core.managers

import android.webkit.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CookieManagerWrapper @Inject constructor(
    private val routingManager: FsRoutingManager
) {

    /**
     * Assigned when the wrapper is constructed, so the methods using !! can run at any time after.
     */
    @Volatile
    private var cookieManager: CookieManager? = CookieManager.getInstance()
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        // Runs asynchronously, so enabling cookies and clearing session cookies may finish after
        // other methods have already been called.
        scope.launch {
            cookieManager = CookieManager.getInstance()
            cookieManager?.setAcceptCookie(true)

            clearSessionCookies()
        }
    }

    fun clearAuthCookies() {
        // Each write gives a cookie an empty value with the same path and domain, which replaces
        // the stored one; flush then persists all three changes.
        cookieManager!!.setCookie(routingManager.origin, "uid=; path=/; domain=" + routingManager.cookieWebDomain)
        cookieManager!!.setCookie(routingManager.origin, "hw=; path=/; domain=" + routingManager.cookieWebDomain)
        cookieManager!!.setCookie(routingManager.origin, "hwf=; path=/; domain=" + routingManager.cookieWebDomain)

        cookieManager!!.flush()
    }

    fun flush() {
        cookieManager!!.flush()
    }

    fun setCookie(url: String, value: String) {
        scope.launch {
            cookieManager?.setCookie(url, value)
        }
    }

    /**
     * getCookie returns null when the origin has no cookies, so callers get an empty string
     * instead.
     */
    fun getCookies(): String = cookieManager!!.getCookie(routingManager.origin) ?: ""

    fun clearCookies() {
        // The null callback means the removal result is not reported back.
        cookieManager!!.removeAllCookies(null);
    }

    private fun clearSessionCookies() {
        cookieManager!!.removeSessionCookies(null);
    }
}
