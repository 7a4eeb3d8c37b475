/*
 * Turns a typed event from the web page into a Facebook app event through AnalyticsManager. The
 * type string picks a case that builds a Bundle of standard Facebook parameters from the payload.
 * Unknown types are reported by name alone. Events that carry a price use the bridge call, which
 * also takes a numeric value.
 */
package com.ixsania.fsWebView.methods;

import android.os.Bundle;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.RegistrationManager;
import com.facebook.appevents.AppEventsConstants;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackFacebookEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    RegistrationManager registrationManager;

    public TrackFacebookEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject data, Callback callback) {
        Bundle params = new Bundle();

        // An absent type yields "", which falls to the default case and reports an event named "".
        String type = data.optString("type");
        switch (type) {
            case "completedTutorial":
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, data.optString("contentData"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, data.optString("contentId"));
                // Success is always reported as 1, whatever the payload holds.
                params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
                analyticsManager.reportFacebookEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, params);
                break;
            case "initiatedCheckout":
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, data.optString("contentData"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, data.optString("contentId"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.optString("contentType"));
                // An absent numItems gives 0, and an absent paymentInfoAvailable also gives 0,
                // because the boolean is mapped to 1 or 0.
                params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, data.optInt("numItems"));
                params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, data.optBoolean("paymentInfoAvailable") ? 1 : 0);
                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, data.optString("currency"));
                // optDouble returns NaN when totalPrice is absent, and that NaN is passed on as
                // the value.
                analyticsManager.reportFacebookBridgeEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, data.optDouble("totalPrice"), params);
                break;
            case "completeRegistration":
                // The method comes from local state, not from the payload. An empty stored Google
                // id gives "regless", and any other id gives "google".
                params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationManager.getGoogleId().length() == 0 ? "regless" : "google");

                analyticsManager.reportFacebookEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
                break;
            case "addToCart":
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, data.optString("contentData"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, data.optString("contentId"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, data.optString("contentType"));
                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, data.optString("currency"));
                // Unlike checkout, the value here comes from the "price" key, and no item count or
                // payment flag is set.
                analyticsManager.reportFacebookBridgeEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, data.optDouble("price"), params);
                break;
            default:
                analyticsManager.reportFacebookEvent(type);
                break;
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray data, Callback callback) {

    }
}
