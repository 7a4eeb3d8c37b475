/*
 * Shows Instagram's OAuth authorize page in a WebView inside a full-width dialog and returns the
 * authorization code through callback. The inner client watches each navigation; once a URL holds
 * both redirectUrl and "code=", it passes that URL to onPageFinished, which pulls out the code,
 * calls callback and closes the dialog.
 */
package com.core.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.core.R
import java.net.URLDecoder

class InstagramLoginDialog(
    var redirectUrl: String? = null,
    var callback: ((String) -> Unit) = {}
) :
    DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_instagram_login, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no redirectUrl there is nothing to match the returning URL against, so the dialog
        // closes before any page loads.
        if (redirectUrl == null) dismiss()
    }

    override fun onResume() {
        super.onResume()
        val params = dialog?.window?.attributes
        // The width change only takes effect once the changed attributes are assigned back to the
        // window.
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (params != null) {
            dialog?.window?.attributes = params
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val instaWebView = view.findViewById<WebView>(R.id.instaWebView)
        instaWebView.settings.javaScriptEnabled = true
        instaWebView.webViewClient = InstaWebClient()
        // Requests response_type=code, so the redirect carries a short code, not a token, with the
        // profile and media scopes.
        instaWebView.loadUrl(
            "https://api.instagram.com/oauth/authorize?client_id="
                    + getString(com.core.R.string.instagram_app_id) +
                    "&redirect_uri=" + redirectUrl + "&scope=user_profile,user_media&response_type=code"
        )
    }

    inner class InstaWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The authorize URL itself holds redirectUrl as its redirect_uri, so matching
            // redirectUrl alone is not enough and "code=" is also required. Returning true keeps
            // the WebView from loading the redirect target.
            return if (redirectUrl != null && request != null && request.url?.toString()
                    ?.contains(redirectUrl!!) == true && request.url?.toString()
                    ?.contains("code=") == true
            ) {
                onPageFinished(view, request.url.toString())
                true
            } else false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Any parse or decode failure is swallowed and leaves the dialog open.
            runCatching {
                // The authorize URL contains "code" through "response_type=code", so the
                // "response_type" check keeps it from being read as a result.
                if (url != null && url.contains("code") && !url.contains("response_type")) {
                    val uri: Uri = Uri.parse(url)
                    // Example: "code=AB#_&s" gives "AB#_" after the "&" cut, then "AB". With no
                    // "&" or "#", the code runs to the end of the query.
                    val encodedQuery = URLDecoder.decode(uri.encodedQuery, "UTF-8")
                    // The code follows "code=" and ends before any "&" or "#"
                    val accessToken = encodedQuery?.substringAfter("code=")
                        ?.substringBefore("&")
                        ?.substringBefore("#")
                    // The callback runs only when a code string was found, but the dialog is
                    // dismissed either way.
                    accessToken?.let { callback(it) }
                    dismiss()
                }
            }
        }
    }
}
