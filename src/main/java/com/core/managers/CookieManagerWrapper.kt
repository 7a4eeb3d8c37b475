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
     * Assigned on an IO coroutine started in init; the methods using !! expect that coroutine to
     * have run first.
     */
    private var cookieManager: CookieManager? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        scope.launch {
            cookieManager = CookieManager.getInstance()
            cookieManager?.setAcceptCookie(true)

            clearSessionCookies()
        }
    }

    fun clearAuthCookies() {
        // An empty value with the same path and domain overwrites each auth cookie.
        cookieManager!!.setCookie(routingManager.origin, "uid=; path=/; domain=" + routingManager.origin)
        cookieManager!!.setCookie(routingManager.origin, "hw=; path=/; domain=" + routingManager.origin)
        cookieManager!!.setCookie(routingManager.origin, "hwf=; path=/; domain=" + routingManager.origin)

        cookieManager!!.flush()
    }

    fun flush() {
        cookieManager!!.flush()
    }

    fun setCookie(url: String, value: String) {
        scope.launch {
            // If the manager is not yet assigned, the safe call skips setting the cookie.
            cookieManager?.setCookie(url, value)
        }
    }

    fun getCookies(): String = cookieManager!!.getCookie(routingManager.origin)

    fun clearCookies() {
        cookieManager!!.removeAllCookies(null);
    }

    private fun clearSessionCookies() {
        cookieManager!!.removeSessionCookies(null);
    }
}
