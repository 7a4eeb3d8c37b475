// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public final class BigoAdSdk {
    private static volatile Context context;

    private BigoAdSdk() {
    }

    /** Ready on the main looper, then tells the listener. */
    public static void initialize(Context context, AdConfig config, InitListener listener) {
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            BigoAdSdk.context = app;
            if (listener != null) listener.onInitialized();
        });
    }

    /** The application context once initialised, else null: ads load only after initialisation. */
    public static Context getContext() {
        return context;
    }

    /** The stand-in serves no personalised ads, so consent changes nothing. */
    public static void setUserConsent(Context context, ConsentOptions option, boolean consent) {
    }

    public interface InitListener {
        void onInitialized();
    }
}
