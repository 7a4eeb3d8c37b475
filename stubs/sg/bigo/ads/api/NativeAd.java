// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/** A stand-in image ad: fixed texts, solid-colour media and icon, clicks on the registered views. */
public class NativeAd extends Ad {
    private boolean impressed;

    NativeAd() {
    }

    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "A native ad from the Bigo Ads stand-in.";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getWarning() {
        return "Test ad: nothing is advertised";
    }

    /** An image ad has no video. */
    public VideoController getVideoController() {
        return null;
    }

    public void registerViewForInteraction(ViewGroup container, MediaView mediaView, ImageView iconView, AdOptionsView optionsView, List<View> clickableViews) {
        if (mediaView != null) mediaView.setBackground(new BitmapDrawable(mediaView.getResources(), picture(320, 180, Color.rgb(0, 188, 212))));
        if (iconView != null) iconView.setImageBitmap(picture(64, 64, Color.rgb(255, 87, 34)));
        for (View v : clickableViews) v.setOnClickListener(c -> clicked());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (impressed || listener == null) return;
            impressed = true;
            listener.onAdImpression();
        });
    }

    private static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
