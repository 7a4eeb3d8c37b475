/*
 * Wraps the WebView's shared CookieManager and resolves cookie URLs from the routing manager's
 * origin. Construction turns cookie acceptance on and removes session cookies, so each new wrapper
 * drops cookies that have no expiry. The other methods set, read, blank or remove cookies, and
 * they use the older API on devices below Lollipop.
 */
package com.ixsania.managers;

import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import javax.inject.Inject;

public class CookieManagerWrapper {
    private CookieManager cookieManager;
    FsRoutingManager mRoutingManager;

    @Inject
    public CookieManagerWrapper(FsRoutingManager mRoutingManager) {
        this.mRoutingManager=mRoutingManager;
        cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        clearSessionCookies();

    }

    /**
     * The uid, hw and hwf cookies are overwritten with empty values for the origin's host rather
     * than removed. flush then writes the change to persistent storage.
     */
    public void clearAuthCookies() {
        String host = Uri.parse(mRoutingManager.getOrigin()).getHost();
        cookieManager.setCookie(mRoutingManager.getOrigin(), "uid=; path=/; domain=" + host);
        cookieManager.setCookie(mRoutingManager.getOrigin(), "hw=; path=/; domain=" + host);
        cookieManager.setCookie(mRoutingManager.getOrigin(), "hwf=; path=/; domain=" + host);
        cookieManager.flush();
    }

    public void flush(){
        cookieManager.flush();
    }

    public void setCookie(String url, String content){
        cookieManager.setCookie(url, content);
    }

    public String getCookies() {
        // CookieManager returns null when the origin has no cookies.
        return cookieManager.getCookie(mRoutingManager.getOrigin());
    }

    public void clearCookies(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removal is asynchronous here and no callback is passed, so cookies can still be read
            // briefly after this returns.
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
    }

    private void clearSessionCookies() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
        } else {
            cookieManager.removeSessionCookie();
        }
    }



}
