// Stand-in for the app's private tracker SDK (not published): what the tracker knows of the device.
package cloud.itpub.api;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfo {
    private static final Uri FACEBOOK_ATTRIBUTION = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");

    private final String facebookADID;
    private final String country;

    DeviceInfo(Context context) {
        facebookADID = readFacebookAttributionId(context);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String sim = telephony != null ? telephony.getSimCountryIso() : null;
        country = (sim != null && !sim.isEmpty() ? sim : Locale.getDefault().getCountry()).toUpperCase(Locale.ROOT);
    }

    /** The Facebook app's attribution id, or null when that app isn't installed. */
    private static String readFacebookAttributionId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(FACEBOOK_ATTRIBUTION, new String[]{"aid"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getFacebookADID() {
        return facebookADID;
    }

    public String getCountry() {
        return country;
    }
}
