// Stand-in for the Bigo Ads SDK 4.x (not served here): only what this app calls.
package sg.bigo.ads.api;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import sg.bigo.ads.BigoAdSdk;

/** A coloured strip of the requested height: impression when first attached, a click when tapped. */
public class BannerAd extends Ad {
    private final AdSize size;
    private View adView;
    private boolean impressed;

    BannerAd(AdSize size) {
        this.size = size;
    }

    public View adView() {
        if (adView != null) return adView;
        FrameLayout view = new FrameLayout(BigoAdSdk.getContext());
        view.setBackgroundColor(Color.rgb(0, 188, 212));
        view.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.heightDp, view.getResources().getDisplayMetrics()));
        view.setOnClickListener(v -> clicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (impressed || listener == null) return;
                impressed = true;
                listener.onAdImpression();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return adView = view;
    }
}
