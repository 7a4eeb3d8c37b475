/*
 * Presents a myTarget native ad as a custom inline banner built from a layout. The constructor
 * creates a NativeAd from the unit's block id parsed as an integer and listens to it. load() marks
 * LOADING, and onLoad or onNoAd then sets LOADED or FAILED. present() needs LOADED and a
 * MainActivity with an inline ad view; it then posts a main-thread task that inflates the layout,
 * fills it from the loaded banner and inserts it. Clicks reported by the SDK set CLICKED.
 */
package com.ixsania.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsania.R;
import com.ixsania.activity.MainActivity;
import com.ixsania.fsAd.FsAd;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.fsAd.FsAdUnit;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

public class FsMyTargetBannerProvider extends FsAdProvider implements NativeAd.NativeAdListener {
    private NativeAd nativeAd;

    public FsMyTargetBannerProvider(Context context, FsAd fsAd, FsAdPlace place, FsAdUnit unit) {
        super(fsAd, place, unit);

        // Integer.valueOf throws NumberFormatException if the block id is not numeric, so
        // construction fails for such units.
        nativeAd = new NativeAd(Integer.valueOf(unit.getBlockId()), context);
        nativeAd.setListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);
        nativeAd.load();
    }

    @Override
    public void present(FsAdActivity activity) {
        if (getStatus() != ProviderStatus.LOADED) {
            return;
        }

        setStatus(ProviderStatus.OPENING);

        // For any other activity type the status stays at OPENING.
        if (activity instanceof MainActivity) {
            // OPENED is set before the null check, so a MainActivity without an inline view leaves
            // the status at OPENED rather than CLOSED.
            setStatus(ProviderStatus.OPENED);

            if (((MainActivity) activity).mInlineAdView != null) {
                Handler mainHandler = new Handler(Looper.getMainLooper());

                // Inflation and all view changes happen on the main thread, since present may be
                // called from elsewhere.
                mainHandler.post(() -> {
                    MainActivity act = (MainActivity) activity;
                    act.mInlineAdView.insertBanner(getView(act));
                });

                // CLOSED is set right after posting, before the view is actually built and
                // inserted.
                setStatus(ProviderStatus.CLOSED);
            }
        }
    }

    /**
     * Builds the ad view from the loaded banner; it is called only from the task posted in
     * present.
     */
    private View getView(MainActivity act) {
        LayoutInflater inflater = LayoutInflater.from(act);
        // The layout is inflated against the inline container to get its layout params but is not
        // attached (false), because insertBanner attaches it.
        View view = inflater.inflate(R.layout.view_ad_inline_mytarget_base, act.mInlineAdView, false);

        RelativeLayout adLayout = view.findViewById(R.id.adLayout);

        // With no banner data, the layout is returned unfilled and nothing is registered with the
        // SDK.
        if (nativeAd.getBanner() == null) {
            return view;
        }

        // The warning line shows the disclaimer when there is one and otherwise falls back to the
        // advertiser domain.
        if (nativeAd.getBanner().getDisclaimer() == null) {
            ((TextView) view.findViewById(R.id.tvWarning)).setText(nativeAd.getBanner().getDomain());
        } else {
            ((TextView) view.findViewById(R.id.tvWarning)).setText(nativeAd.getBanner().getDisclaimer());
        }

        ((TextView) view.findViewById(R.id.btnCallToAction)).setText(nativeAd.getBanner().getCtaText());
        // The age label is hidden when the banner has no age-restriction text.
        view.findViewById(R.id.tvAgeRestrictions).setVisibility(nativeAd.getBanner().getAgeRestrictions() == null ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tvAgeRestrictions)).setText(nativeAd.getBanner().getAgeRestrictions());

        ((TextView) view.findViewById(R.id.tvAdSource)).setText(nativeAd.getBanner().getAdvertisingLabel());

        ((TextView) view.findViewById(R.id.tvTitle)).setText(nativeAd.getBanner().getTitle());
        ((TextView) view.findViewById(R.id.tvText)).setText(nativeAd.getBanner().getDescription());

        // The image is set only when both the image and its bitmap are present; otherwise the
        // layout's default stays.
        if (nativeAd.getBanner().getImage() != null && nativeAd.getBanner().getImage().getBitmap() != null) {
            ((ImageView) view.findViewById(R.id.ivImage)).setImageBitmap(nativeAd.getBanner().getImage().getBitmap());
        }

        // Registering the container with the SDK lets it track interaction on that view, which is
        // how onClick gets reported.
        nativeAd.registerView(adLayout);

        return view;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetBanner;
    }

    @Override
    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError iAdLoadingError, NativeAd nativeAd) {
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onClick(NativeAd nativeAd) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onShow(NativeAd nativeAd) {

    }

    @Override
    public void onVideoComplete(NativeAd nativeAd) {

    }

    @Override
    public void onVideoPause(NativeAd nativeAd) {

    }

    @Override
    public void onVideoPlay(NativeAd nativeAd) {

    }
}
