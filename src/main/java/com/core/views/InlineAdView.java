/*
 * Hosts a rotating inline banner. The view inflates a banner container and a shimmer placeholder,
 * registers with the injected ad manager for place status changes, and asks that manager to load
 * and present ads for a place id. presentBanner stores the place, timeout and stats ids, then
 * either starts a load and sets forceShow so the LOADED callback presents the ad, or presents at
 * once. After a provider other than MaxGraphicBanner is shown, a repeating timer re-presents the
 * last place. Each insert*Banner call swaps the container content and starts loading the next ad
 * for the same place; load and present pass the stored activity, which is null until setActivity
 * runs.
 */
package com.core.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.core.App;
import com.core.R;
import com.core.fsAd.FsAdActivity;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.managers.AnalyticsManager;
import com.core.managers.FsAdManager;
import com.core.utils.SynchronizedTimer;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.TimerTask;

import javax.inject.Inject;

public class InlineAdView extends LinearLayout implements FsAdManager.FsAdPlaceStatusChangeListener {

    private final String TAG = getClass().getSimpleName();
    /**
     * Used as the delay before the first rotation, as the period between rotations, and as the
     * starting value of mTimeout; it is public and mutable, so a change affects timers started
     * after it.
     */
    public static int BANNER_COOLDOWN = 35000;
    @Inject
    FsAdManager fsAdManager;
    @Inject
    AnalyticsManager mAnalyticsManager;
    public LinearLayout mBannerAdViewContainer;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Place id that LOADED and FAILED callbacks are matched against; both load and
     * presentScheduled overwrite it.
     */
    private int currentPlaceId = 0;
    /**
     * Stats id passed to trackIntent and present; it is stored so the three-argument presentBanner
     * and the timer can reuse it.
     */
    private int statPlaceId = 0;
    private String currentRealId = null;
    /**
     * Set when a present is requested before the place is LOADED; the next LOADED callback for
     * currentPlaceId clears it and presents the ad.
     */
    private boolean forceShow = false;
    private final SynchronizedTimer mTimer = new SynchronizedTimer();
    /**
     * Place id from the last presentBanner call; the timer, insert*Banner and the failure retry
     * all reload or present this id, not currentPlaceId.
     */
    private int mLastPlacementId = 0;
    /**
     * While true, hideSkeleton does nothing, so the placeholder stays up until cardAdsDisabled
     * runs.
     */
    private boolean isCardAdsActive = false;

    /**
     * Timeout passed to every load; each presentBanner call overwrites it.
     */
    private int mTimeout = BANNER_COOLDOWN;

    /**
     * Listener of the banner now in the container; onRelease is called on it when the content is
     * replaced.
     */
    FsAdProvider.BannerListener currentBannerListener = null;

    /**
     * When true, forced presents are skipped and the timer cancels itself on its next tick.
     */
    private boolean isInBackground = false;

    private FsAdActivity activity;
    Boolean sendFirebaseAdsStats = false;

    public InlineAdView(Context context) {
        super(context);
        setup();
    }

    public InlineAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public InlineAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public InlineAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public void setActivity(FsAdActivity activity) {
        this.activity = activity;
    }

    /**
     * Every constructor calls this. Injection must come first because the last step uses
     * fsAdManager. The layout is inflated with attachToRoot true, so both views looked up here are
     * children of this view.
     */
    private void setup() {
        App.getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_ad_inline_container, this, true);
        mBannerAdViewContainer = (LinearLayout) findViewById(R.id.bannerAdViewContainer);

        shimmerFrameLayout = findViewById(R.id.shimmerRoot);

        fsAdManager.addPlaceStatusChangeListener(this);
    }

    /**
     * The view goes with its screen, so it stops taking place status changes then.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Registration happens only in setup, so if this view is attached again it gets no further
        // status callbacks.
        fsAdManager.removePlaceStatusChangeListener(this);
    }

    /**
     * Stops only the timer; a later presentBanner, or a forced present of a provider other than
     * MaxGraphicBanner, starts it again.
     */
    public void pauseRotation() {
        cancelTimer();
    }

    /**
     * Unlike cardAdsEnabled, this leaves the banner container's visibility unchanged.
     */
    public void showSkeleton() {
        Log.d(TAG, "show loader / hide ad");
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(VISIBLE);

    }

    /**
     * Hides only the placeholder; the container's visibility is not touched, so after
     * cardAdsEnabled the container stays GONE until cardAdsDisabled runs.
     */
    public void hideSkeleton() {
        if (isCardAdsActive) {
            return;
        }

        Log.d(TAG, "hide loader / show ad");

        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(GONE);

    }

    public void cardAdsDisabled() {
        isCardAdsActive = false;
        Log.d(TAG, "hide loader / show ad");
        shimmerFrameLayout.stopShimmer();
        mBannerAdViewContainer.setVisibility(VISIBLE);
        shimmerFrameLayout.setVisibility(GONE);
    }

    public void cardAdsEnabled() {
        isCardAdsActive = true;
        Log.d(TAG, "show loader / hide ad");
        shimmerFrameLayout.startShimmer();
        mBannerAdViewContainer.setVisibility(GONE);
        shimmerFrameLayout.setVisibility(VISIBLE);

    }

    /**
     * Replaces the container content with banner, centered at full width. Because this overload
     * takes no listener, any previous listener is released and cleared. It then loads the next ad
     * for mLastPlacementId so one is ready for the next rotation.
     */
    public void insertGraphicBanner(View banner) {
        log("insert graphic banner");
        mBannerAdViewContainer.removeAllViews();

        if (currentBannerListener != null) {
            currentBannerListener.onRelease();
            currentBannerListener = null;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        banner.setLayoutParams(params);

        mBannerAdViewContainer.addView(banner);
        hideSkeleton();
        load(mLastPlacementId);

    }

    /**
     * Works like the graphic overload but keeps the layout params the view already has.
     */
    public void insertBanner(View adView) {
        log("insert banner");
        mBannerAdViewContainer.removeAllViews();

        if (currentBannerListener != null) {
            currentBannerListener.onRelease();
            currentBannerListener = null;
        }

        mBannerAdViewContainer.addView(adView);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Stores listener so the next replacement calls onRelease on it; if the same listener is
     * passed twice, it is released and then stored again.
     */
    public void insertGraphicBanner(View banner, FsAdProvider.BannerListener listener) {
        log("insert graphic banner");
        mBannerAdViewContainer.removeAllViews();

        if (currentBannerListener != null) {
            currentBannerListener.onRelease();
        }
        currentBannerListener = listener;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        banner.setLayoutParams(params);

        mBannerAdViewContainer.addView(banner);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Setting currentPlaceId first makes the status callback follow this place.
     */
    private void load(int placeId) {
        log("load");
        Log.d(TAG, "load. PlaceId = " + placeId);
        currentPlaceId = placeId;
        fsAdManager.getAd().load((AppCompatActivity) activity, placeId, mTimeout, false, false, new ArrayList<>());
    }

    /**
     * Reuses the real id, stats id and stats flag stored by the last full call; before any full
     * call these are null, 0 and false.
     */
    public void presentBanner(int placeId, int timeout, int timeout_type) {
        presentBanner(placeId, currentRealId, statPlaceId, timeout, timeout_type, sendFirebaseAdsStats);
    }

    /**
     * If the place is neither LOADED nor LOADING, this starts a load, sets forceShow and returns
     * with the timer stopped, and the LOADED callback presents the ad later. Otherwise it presents
     * at once, and if the place is still LOADING it also sets forceShow, so the LOADED callback
     * presents the ad as well.
     */
    public void presentBanner(int placeId, String realPlaceId, int _statPlaceId, int timeout, int timeout_type, Boolean sendFirebaseAdsStats) {
        this.sendFirebaseAdsStats = sendFirebaseAdsStats;
        statPlaceId = _statPlaceId;
        log("present banner");

        if (!shimmerFrameLayout.isShimmerStarted()) {
            showSkeleton();
        }

        // An intent is tracked only when the manager knows the place.
        if (fsAdManager.getAd().getPlace(placeId) != null) {
            Log.d(TAG, "presentBanner. INTENT! PlaceId = " + placeId);
            fsAdManager.trackIntent(placeId, statPlaceId);
        }
        Log.d(TAG, "presentBanner. PlaceId = " + placeId);
        mLastPlacementId = placeId;

        mTimeout = timeout;

        // Any running rotation stops before the new place is handled; it restarts below only when
        // a provider other than MaxGraphicBanner is current.
        cancelTimer();

        // A null real id keeps the previous one rather than clearing it.
        if (realPlaceId != null) {
            currentRealId = realPlaceId;
        }

        if (fsAdManager.getAd().getPlaceStatus(placeId) != FsAdPlace.PlaceStatus.LOADED && fsAdManager.getAd().getPlaceStatus(placeId) != FsAdPlace.PlaceStatus.LOADING) {
            Log.d(TAG, "presentBanner. Not loaded. PlaceId = " + placeId);
            load(placeId);
            forceShow = true;
            return;
        }
        presentScheduled(placeId, statPlaceId, currentRealId);

        if (fsAdManager.getAd().getPlaceStatus(placeId) == FsAdPlace.PlaceStatus.LOADING) {
            forceShow = true;
        }

        FsAdPlace place = fsAdManager.getAd().getPlace(placeId);
        // Rotation is skipped when there is no place or provider yet, or when the provider is
        // MaxGraphicBanner.
        if (place != null && place.mCurrentProvider != null && place.mCurrentProvider.getType() != FsAdProvider.ProviderType.MaxGraphicBanner) {
            startTimer();
        } else {
            cancelTimer();
        }

    }

    private void presentScheduled(int placeId, int statPlaceId, String realId) {
        currentPlaceId = placeId;
        fsAdManager.getAd().present(placeId, realId, statPlaceId, activity, sendFirebaseAdsStats);
    }

    @Override
    public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        // Only events for currentPlaceId are handled; events for other places are ignored.
        if (place.getId() == currentPlaceId && status == FsAdPlace.PlaceStatus.LOADED) {
            Log.d(TAG, "Change status. Loaded. PlaceId = " + place.getId());

            // A LOADED ad with no pending request, or one that loads while in background, stays
            // loaded and is not presented here.
            if (forceShow && !isInBackground) {
                Log.d(TAG, "Change status. Loaded Forced. PlaceId = " + place.getId());
                // Cleared before presenting, so a repeated LOADED event does not present the ad a
                // second time.
                forceShow = false;

                place.present(activity, statPlaceId, currentRealId, new ArrayList<>(), sendFirebaseAdsStats);

                if (place.mCurrentProvider.getType() != FsAdProvider.ProviderType.MaxGraphicBanner) {
                    startTimer();
                } else {
                    cancelTimer();
                }
            } else {
                Log.d(TAG, "Change status. Loaded, skipped while waiting. PlaceId = " + place.getId());
            }
        } else if (place.getId() == currentPlaceId && status == FsAdPlace.PlaceStatus.FAILED) {
            Log.d(TAG, "Change status. Failed, reload again. PlaceId = " + place.getId());
            // Retries after 10000 ms through a Handler bound to the calling thread's looper. The
            // retry reloads mLastPlacementId, which may be a different place if presentBanner ran
            // in between.
            new Handler().postDelayed(
                    () -> load(mLastPlacementId),
                    10000);
        }
    }

    @Override
    public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {

    }

    /**
     * Cancels first so that only one rotation runs at a time. With BANNER_COOLDOWN at 35000, the
     * first tick comes 35000 after the start and then every 35000; each tick tracks an intent and
     * presents mLastPlacementId again with the stored stats id and real id.
     */
    private void startTimer() {
        cancelTimer();
        Log.d(TAG, "Timer started");
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "Timer task. PlaceId = " + mLastPlacementId);
                Log.d(TAG, "Timer task. INTENT! PlaceId = " + mLastPlacementId);
                // A tick in background ends the rotation; setInBackground(false) does not restart
                // it, only presentBanner or a forced present does.
                if (isInBackground) {
                    cancelTimer();

                    return;
                }
                fsAdManager.trackIntent(mLastPlacementId, statPlaceId);
                presentScheduled(mLastPlacementId, statPlaceId, currentRealId);
            }
        }, BANNER_COOLDOWN, BANNER_COOLDOWN);
    }

    private void cancelTimer() {
        mTimer.stop();
    }

    /**
     * Only records the flag; the timer is neither started nor stopped here.
     */
    public void setInBackground(boolean inBackground) {
        isInBackground = inBackground;
    }

    // Verbose logging is switched off.
    private void log(String message) {
    }

}
