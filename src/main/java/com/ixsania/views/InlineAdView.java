/*
 * Shows inline banner ads from FsAdManager's ad object inside a LinearLayout, with a shimmer
 * skeleton while nothing is ready and a timer that presents the last placement again every
 * BANNER_COOLDOWN ms. setActivity must run before presentBanner, because load and present both
 * pass the stored activity, and load casts it to AppCompatActivity. presentBanner either presents
 * at once or starts a load and sets forceShow; adPlaceStatusDidChange then presents when that
 * place reports LOADED. The insert methods replace the container's view, hide the skeleton and
 * load again for mLastPlacementId. The timer is skipped for MaxGraphicBanner providers, and the
 * timer task stops the timer when the view is marked as in background.
 */
package com.ixsania.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixsania.App;
import com.ixsania.R;
import com.ixsania.fsAd.FsAdActivity;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdProvider;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAdManager;
import com.ixsania.utils.SynchronizedTimer;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.TimerTask;

import javax.inject.Inject;

public class InlineAdView extends LinearLayout implements FsAdManager.FsAdPlaceStatusChangeListener {

    /**
     * Filled by the App component in setup(), before setup uses it to register the listener.
     */
    @Inject
    FsAdManager fsAdManager;
    @Inject
    AnalyticsManager mAnalyticsManager;
    /**
     * Bound by ButterKnife only after setup inflates view_ad_inline_container into this view.
     */
    @BindView(R.id.bannerAdViewContainer)
    public LinearLayout mBannerAdViewContainer;
    @BindView(R.id.shimmerRoot)
    ShimmerFrameLayout shimmerFrameLayout;

    private String TAG = this.getClass().getSimpleName();

    /**
     * Only status changes for this place id are handled; load and presentScheduled both set it.
     */
    private int currentPlaceId = 0;
    private int statPlaceId = 0;
    /**
     * Overwritten only when presentBanner receives a non-null realId, so the short overload keeps
     * the last one.
     */
    private String currentRealId = null;
    /**
     * Set when a present request has to wait for loading; cleared when the LOADED status for
     * currentPlaceId is handled in the foreground.
     */
    private boolean forceShow = false;
    private SynchronizedTimer mTimer = new SynchronizedTimer();
    /**
     * Placement used by the insert methods, the timer task and the retry after a failure.
     */
    private int mLastPlacementId = 0;
    private FsAdActivity activity;
    /**
     * While true, hideSkeleton does nothing, so the shimmer stays up until cardAdsDisabled runs.
     */
    private boolean isCardAdsActive = false;
    /**
     * Load timeout passed to the ad object; stays at BANNER_COOLDOWN until presentBanner sets
     * another value.
     */
    private int mTimeout = BANNER_COOLDOWN;
    /**
     * Also the timer's delay and period in ms; it is static and not final, so a change reaches
     * every instance at its next startTimer.
     */
    public static int BANNER_COOLDOWN = 35000;

    /**
     * Listener of the banner shown now; onRelease is called on it when the container's banner is
     * replaced.
     */
    FsAdProvider.BannerListener currentBannerListener = null;
    private boolean isInBackground = false;
    Boolean sendFirebaseAdsStats = false;

    public void setActivity(FsAdActivity activity) {
        this.activity = activity;
    }

    public InlineAdView(Context context) {
        super(context);
        setup();
    }

    public InlineAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public InlineAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public InlineAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Order matters: injection must come before fsAdManager is used, and inflation before binding
     * so the bound ids exist.
     */
    private void setup() {
        App.getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_ad_inline_container, this, true);
        ButterKnife.bind(this);

        fsAdManager.addPlaceStatusChangeListener(this);
    }

    /**
     * The view goes with its screen, so it stops taking place status changes then.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        fsAdManager.removePlaceStatusChangeListener(this);
    }

    /**
     * The timer starts again only through presentBanner or the forced LOADED path.
     */
    public void pauseRotation() {
        mAnalyticsManager.firebaseEvent("timer_crash_cancel_pause_rotation", null);
        cancelTimer();
    }

    public void showSkeleton() {
        Log.d(TAG, "show loader / hide ad");
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    public void hideSkeleton() {
        if (isCardAdsActive) return;
        Log.d(TAG, "hide loader / show ad");
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike hideSkeleton, this also makes the banner container visible again.
     */
    public void cardAdsDisabled() {
        isCardAdsActive = false;
        Log.d(TAG, "hide loader / show ad");
        shimmerFrameLayout.stopShimmer();
        mBannerAdViewContainer.setVisibility(VISIBLE);
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    public void cardAdsEnabled() {
        isCardAdsActive = true;
        Log.d(TAG, "show loader / hide ad");
        shimmerFrameLayout.startShimmer();
        mBannerAdViewContainer.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the old view and listener, stretches the banner to full width centred, then loads
     * right away for the last placement.
     */
    public void insertGraphicBanner(View bannerView) {
        log("insert graphic banner");
        mBannerAdViewContainer.removeAllViews();
        if (currentBannerListener != null) {
            currentBannerListener.onRelease();
            currentBannerListener = null;
        }

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        bannerView.setLayoutParams(params);
        mBannerAdViewContainer.addView(bannerView);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Same as the graphic variant but keeps the banner's own layout params.
     */
    public void insertBanner(View bannerView) {
        log("insert banner");
        mBannerAdViewContainer.removeAllViews();
        if (currentBannerListener != null) {
            currentBannerListener.onRelease();
            currentBannerListener = null;
        }
        mBannerAdViewContainer.addView(bannerView);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Keeps bannerListener so the next replacement can call onRelease on it.
     */
    public void insertGraphicBanner(View bannerView, FsAdProvider.BannerListener bannerListener) {
        log("insert graphic banner");
        mBannerAdViewContainer.removeAllViews();
        if (currentBannerListener != null) {
            currentBannerListener.onRelease();
        }
        currentBannerListener = bannerListener;

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        bannerView.setLayoutParams(params);
        mBannerAdViewContainer.addView(bannerView);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Setting currentPlaceId first makes the status callback react to this place; activity must be
     * an AppCompatActivity or the cast throws.
     */
    private void load(int placeId) {
        log("load");
        Log.d(TAG, "load. PlaceId = " + placeId);
        currentPlaceId = placeId;
        fsAdManager.getAd().load((AppCompatActivity) activity, placeId, mTimeout);
    }

    /**
     * Reuses realId, statPlaceId and the stats flag stored by the last full call.
     */
    public void presentBanner(int placeId, int timeout, int adsCount) {
        presentBanner(placeId, currentRealId, statPlaceId, timeout, adsCount, sendFirebaseAdsStats);
    }

    public void presentBanner(int placeId, String realId, int statPlaceId, int timeout, int adsCount, Boolean sendFirebaseAdsStats) {
        this.sendFirebaseAdsStats = sendFirebaseAdsStats;
        this.statPlaceId = statPlaceId;

        log("present banner");
        // Skips showSkeleton when the shimmer is already running, so it is not restarted.
        if (!shimmerFrameLayout.isShimmerStarted()) {
            showSkeleton();
        }
        // An intent is tracked only when the ad object knows this place.
        if (fsAdManager.getAd().getPlace(placeId) != null) {
            Log.d(TAG, "presentBanner. INTENT! PlaceId = " + placeId);
            fsAdManager.trackIntent(placeId, this.statPlaceId);
        }

        Log.d(TAG, "presentBanner. PlaceId = " + placeId);
        mLastPlacementId = placeId;
        mTimeout = timeout;
        cancelTimer();

        if (realId != null) {
            currentRealId = realId;
        }

        // Three cases: a status other than LOADED or LOADING starts a load and sets forceShow;
        // LOADED presents at once; LOADING presents now and also sets forceShow, so the LOADED
        // callback presents again.
        if (fsAdManager.getAd().getPlaceStatus(placeId) != FsAdPlace.PlaceStatus.LOADED && fsAdManager.getAd().getPlaceStatus(placeId) != FsAdPlace.PlaceStatus.LOADING) {
            Log.d(TAG, "presentBanner. Not loaded. PlaceId = " + placeId);
            load(placeId);
            forceShow = true;
        } else {
            presentScheduled(placeId, this.statPlaceId, currentRealId);
            if (fsAdManager.getAd().getPlaceStatus(placeId) == FsAdPlace.PlaceStatus.LOADING) {
                forceShow = true;
            }
            final FsAdPlace place = fsAdManager.getAd().getPlace(placeId);
            // The timer runs only when the current provider exists and is not MaxGraphicBanner;
            // otherwise it stays stopped.
            if (place != null && place.mCurrentProvider != null && place.mCurrentProvider.getType() != FsAdProvider.ProviderType.MaxGraphicBanner) {
                startTimer();
            } else {
                cancelTimer();
            }
        }
    }

    /**
     * Sets currentPlaceId so later status changes for this place are handled.
     */
    private void presentScheduled(int placeId, int statPlaceId, String realId) {
        currentPlaceId = placeId;
        fsAdManager.getAd().present(placeId, realId, statPlaceId, activity, sendFirebaseAdsStats);
    }

    @Override
    public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {
    }

    /**
     * A LOADED place is presented only when forceShow is set and the view is in the foreground;
     * otherwise it waits for the next present or timer tick. A FAILED status retries
     * mLastPlacementId after 10000 ms, and each failure posts its own retry.
     */
    @Override
    public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        if (place.getId() == currentPlaceId) {
            if (status == FsAdPlace.PlaceStatus.LOADED) {
                Log.d(TAG, "Change status. Loaded. PlaceId = " + place.getId());
                if (forceShow && !isInBackground) {
                    Log.d(TAG, "Change status. Loaded Forced. PlaceId = " + place.getId());
                    forceShow = false;
                    //Show ad
                    place.present(activity, statPlaceId, currentRealId, new ArrayList<>(), sendFirebaseAdsStats);
                    if (place.mCurrentProvider.getType() != FsAdProvider.ProviderType.MaxGraphicBanner) {
                        startTimer();
                    } else {
                        cancelTimer();
                    }
                } else {
                    Log.d(TAG, "Change status. Loaded, skipped while waiting. PlaceId = " + place.getId());
                }
            } else if (status == FsAdPlace.PlaceStatus.FAILED) {
                Log.d(TAG, "Change status. Failed, reload again. PlaceId = " + place.getId());
                new Handler().postDelayed(() -> {
                    load(mLastPlacementId);
                }, 10000);
            }
        }
    }

    /**
     * Cancels first so only one schedule runs; with the default 35000 the task fires at 35 s, 70
     * s, 105 s and so on.
     */
    private void startTimer() {
        cancelTimer();
        Log.d(TAG, "Timer started");
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "Timer task. PlaceId = " + mLastPlacementId);

                Log.d(TAG, "Timer task. INTENT! PlaceId = " + mLastPlacementId);

                // The task stops its own timer here; setInBackground(false) does not start it
                // again.
                if (isInBackground) {
                    mAnalyticsManager.firebaseEvent("timer_crash_cancel_in_background", null);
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
     * Only sets the flag and logs an event; the timer task and the LOADED handler read the flag.
     */
    public void setInBackground(boolean inBackground) {
        if (inBackground) {
            mAnalyticsManager.firebaseEvent("timer_crash_in_background", null);
        } else {
            mAnalyticsManager.firebaseEvent("timer_crash_in_foreground", null);
        }
        isInBackground = inBackground;
    }

    // Debug logging is disabled
    private void log(String string) {
    }
}
