/*
 * Runs the User Messaging Platform consent flow when the web page calls this method with an object
 * payload; the array overload does nothing. execute casts the activity and hands it to
 * checkAdmobGDPRConsent, which asks for a consent info update and then either loads the form or
 * stops. loadForm branches on the consent status and, while it is REQUIRED, shows the form and
 * reloads it after each dismissal. Each outcome that is reached is logged under the ADMOB_CONSENT
 * category, and every path ends in doIfAdmobGDPRFailOrComplete.
 */
package com.core.fsWebView.methods

import android.app.Activity
import com.core.App
import com.core.fsWebView.FsWebActivity
import com.core.fsWebView.FsWebViewMethod
import com.core.managers.AnalyticsManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class AdvShowConsent : FsWebViewMethod() {
    /**
     * Filled by the injection in init, which runs before execute can be called, so the listeners
     * below can use it.
     */
    @Inject lateinit var mAnalyticsManager: AnalyticsManager

    /**
     * Category sent with every consent event; the constants after it are the labels passed as the
     * second argument.
     */
    private val ADMOB_CONSENT = "ADMOB_CONSENT"
    private val ADMOB_CONSENT_AVAILABLE = "consent_form_available"
    private val ADMOB_CONSENT_NOT_AVAILABLE = "consent_form_not_available"
    private val ADMOB_CONSENT_UNKNOWN_STATUS = "consent_unknown_status"

    /**
     * Status labels logged after the form loads; ADMOB_CONSENT_SHOW is sent right after
     * ADMOB_CONSENT_REQUIRED, just before the form is shown.
     */
    private val ADMOB_CONSENT_REQUIRED = "consent_required"
    private val ADMOB_CONSENT_NOT_REQUIRED = "consent_not_required"
    private val ADMOB_CONSENT_OBTAINED = "consent_obtained"
    private val ADMOB_CONSENT_SHOW = "consent_show"

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        try {
            // A null activity fails this cast and lands in the catch, so no consent request is
            // made.
            checkAdmobGDPRConsent(activity as Activity)
        } catch (e: Throwable) {
        }
    }

    override fun execute(activity: FsWebActivity?, params: JSONArray?, callback: Callback?) {}

    private fun checkAdmobGDPRConsent(activity: Activity) {
        // Marks the user as not under the age of consent for this request.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInformation: ConsentInformation =
            UserMessagingPlatform.getConsentInformation(activity)

        // Both listeners run asynchronously after the update; the success listener is given first
        // and the failure listener second.
        consentInformation.requestConsentInfoUpdate(
            activity, params,
            {
                // Form availability is only meaningful once the update has succeeded, which is why
                // it is checked inside this listener.
                if (consentInformation.isConsentFormAvailable) {
                    mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_AVAILABLE, JSONObject())
                    loadForm(activity, consentInformation)
                } else {
                    mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_NOT_AVAILABLE, JSONObject())
                    doIfAdmobGDPRFailOrComplete()
                }
            },
            { formError: FormError ->
                doIfAdmobGDPRFailOrComplete()
            })
    }

    private fun loadForm(activity: Activity, consentInformation: ConsentInformation) {
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm ->
                when (consentInformation.consentStatus) {
                    // For example, the user dismisses the form, loadForm runs again, the status is
                    // now OBTAINED, and that pass logs consent_obtained and ends; while the status
                    // stays REQUIRED, the form is shown again.
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_REQUIRED, JSONObject())
                        mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_SHOW, JSONObject())
                        consentForm.show(activity) {
                            loadForm(activity, consentInformation)
                        }
                    }
                    ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                        mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_NOT_REQUIRED, JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_OBTAINED, JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                    ConsentInformation.ConsentStatus.UNKNOWN -> {
                        mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_UNKNOWN_STATUS, JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                    else -> {
                        mAnalyticsManager.statisticsEvent(ADMOB_CONSENT, ADMOB_CONSENT_UNKNOWN_STATUS, JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                }
            },
            {
                // A failure to load the form ends the flow without logging an analytics event.
                doIfAdmobGDPRFailOrComplete()
            }
        )
    }

    /**
     * Reached by every path that does not show the form: update failure, no form, load failure and
     * every final status.
     */
    private fun doIfAdmobGDPRFailOrComplete() {

    }
}
