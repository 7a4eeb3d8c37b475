/*
 * Maps a web page's Facebook event request onto AnalyticsManager calls. The "type" field picks one
 * of four known events, and each builds an AppEventsConstants parameter Bundle from the other JSON
 * fields. Any other type is reported by name with no parameters. The "originator" value is passed
 * along with every report. Registration checks RegistrationManager's Google id to choose the
 * registration method.
 */
package com.core.fsWebView.methods;

import android.os.Bundle;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.managers.AnalyticsManager;
import com.core.managers.RegistrationManager;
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
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) {
        Bundle params = new Bundle();

        // optString returns "" for a missing key, so the switch never sees null. A missing type
        // falls through to the default branch as an event named "".
        String type = obj.optString("type");
        String package_name = obj.optString("originator");

        switch (type) {
            case "completeRegistration":
                // An empty Google id means the user registered without Google, and the method is
                // sent as "regless". A null id would throw here, and nothing in this method
                // catches it.
                boolean isRegless = registrationManager.getGoogleId().length() == 0;
                params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, isRegless ? "regless" : "google");
                analyticsManager.reportFacebookEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params, package_name);
                break;
            case "completedTutorial":
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, obj.optString("contentData"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, obj.optString("contentId"));
                // Success is always reported as 1 for this event.
                params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
                analyticsManager.reportFacebookEvent(AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, params, package_name);
                break;
            case "addToCart":
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, obj.optString("contentData"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, obj.optString("contentId"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, obj.optString("contentType"));
                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, obj.optString("currency"));
                // The price is passed as the event's value separately from the Bundle. optDouble
                // returns NaN when "price" is missing or not numeric.
                analyticsManager.reportFacebookBridgeEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, obj.optDouble("price"), params, package_name);
                break;
            case "initiatedCheckout" :
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, obj.optString("contentData"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, obj.optString("contentId"));
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, obj.optString("contentType"));
                // optInt yields 0 for a missing or non-numeric "numItems".
                params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, obj.optInt("numItems"));
                // The boolean is stored as an int flag: true gives 1, and a missing or false value
                // gives 0.
                params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, obj.optBoolean("paymentInfoAvailable") ? 1 : 0);
                params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, obj.optString("currency"));
                // This event reads "totalPrice", while addToCart reads "price".
                analyticsManager.reportFacebookBridgeEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, obj.optDouble("totalPrice"), params, package_name);
                break;
            default: analyticsManager.reportFacebookEvent(type, package_name);
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }
}
