/*
 * Shows a myTarget native ad as an inline banner inside MainActivity's adInlineView. The
 * constructor creates the NativeAd from the unit's block id. load() requests it, and onLoad,
 * onNoAd and onClick map SDK events to ProviderStatus values. present() works only for a
 * MainActivity. It builds the view with getView from the loaded banner's fields and inserts it on
 * the main thread, while the status passes through OPENING, OPENED and CLOSED.
 */
package com.core.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.R;
import com.core.activity.MainActivity;
import com.core.databinding.ActivityMainBinding;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.fsAd.FsAdUnit;
import com.core.views.InlineAdView;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

public class FsMyTargetBannerProvider extends FsAdProvider implements NativeAd.NativeAdListener {

    private com.my.target.nativeads.NativeAd nativeAd;

    public FsMyTargetBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // The block id string is parsed with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException here, in the constructor.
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
        if (getStatus() != ProviderStatus.LOADED) return;
        setStatus(ProviderStatus.OPENING);
        // For any activity that is not a MainActivity, nothing is inserted and the status stays
        // OPENING.
        if (activity instanceof MainActivity){
            setStatus(ProviderStatus.OPENED);
            ((MainActivity) activity).getBinding();
            // post queues the insertion on the main looper, so OPENED and CLOSED are both set on
            // the calling thread before getView and insertBanner actually run.
            new Handler(Looper.getMainLooper()).post(() -> ((ActivityMainBinding)((MainActivity)activity).getBinding()).adInlineView.insertBanner(getView((MainActivity)activity)));
            setStatus(ProviderStatus.CLOSED);
        }
    }

    /**
     * Inflates the myTarget inline layout with adInlineView as parent only for layout params
     * (attachToRoot false), fills its views from the loaded banner and registers the ad layout
     * with the SDK. The caller, insertBanner, adds the result to the screen.
     */
    private View getView(MainActivity activity){
        LayoutInflater inflater = LayoutInflater.from(activity);
        InlineAdView adInlineView = ((ActivityMainBinding)activity.getBinding()).adInlineView;
        View inline = inflater.inflate(R.layout.view_ad_inline_mytarget_base, adInlineView, false);

        RelativeLayout adLayout = inline.findViewById(R.id.adLayout);

        // With no banner, the bare inflated layout is returned unfilled and never passed to
        // registerView. The warning line shows the disclaimer if there is one and otherwise falls
        // back to the banner's domain.
        if (nativeAd.getBanner() == null){
            return inline;
        } else if (nativeAd.getBanner().getDisclaimer() == null){
            ((TextView) inline.findViewById(R.id.tvWarning)).setText(nativeAd.getBanner().getDomain());
        } else {
            ((TextView) inline.findViewById(R.id.tvWarning)).setText(nativeAd.getBanner().getDisclaimer());
        }

        ((TextView) inline.findViewById(R.id.btnCallToAction)).setText(nativeAd.getBanner().getCtaText());
        // The age label is hidden when the banner gives no age restriction, but its text is still
        // set (to null) on the next line.
        inline.findViewById(R.id.tvAgeRestrictions).setVisibility(nativeAd.getBanner().getAgeRestrictions() == null ? View.GONE : View.VISIBLE);
        ((TextView) inline.findViewById(R.id.tvAgeRestrictions)).setText(nativeAd.getBanner().getAgeRestrictions());
        ((TextView) inline.findViewById(R.id.tvAdSource)).setText(nativeAd.getBanner().getAdvertisingLabel());
        ((TextView) inline.findViewById(R.id.tvTitle)).setText(nativeAd.getBanner().getTitle());
        ((TextView) inline.findViewById(R.id.tvText)).setText(nativeAd.getBanner().getDescription());
        // The image view is left as inflated unless the banner has both an image and a decoded
        // bitmap.
        if (nativeAd.getBanner().getImage() != null && nativeAd.getBanner().getImage().getBitmap() != null)
            ((ImageView) inline.findViewById(R.id.ivImage)).setImageBitmap(nativeAd.getBanner().getImage().getBitmap());

        // registerView gets adLayout, the inner RelativeLayout, not the whole inflated view.
        nativeAd.registerView(adLayout);
        return inline;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.MyTargetBanner;
    }

    @Override
    public void onShow(NativeAd ad) {

    }

    @Override
    public void onLoad(NativePromoBanner promoBanner, NativeAd ad) {
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onNoAd(IAdLoadingError reason, NativeAd ad) {
        setStatus(failWithStatus(reason.getMessage(), reason.getCode()));
    }

    @Override
    public void onClick(NativeAd ad) {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onVideoComplete(NativeAd ad) {

    }

    @Override
    public void onVideoPlay(NativeAd ad) {

    }

    @Override
    public void onVideoPause(NativeAd ad) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nativeAd.unregisterView();
        nativeAd = null;
    }
}
