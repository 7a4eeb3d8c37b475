/*
 * Loads, tracks and shows ads for one numbered ad place. load() either reuses a unit list cached
 * for up to ten minutes or asks the FsAd manager for a fresh list, then walks that queue one unit
 * at a time: each unit becomes a provider object chosen by its provider id and type, and a
 * per-provider timer moves on to the next unit if the provider does not answer in time. A
 * place-wide timer runs alongside when the queue has more than one unit, and failed passes are
 * retried up to five times before a one-minute pause. Status changes from the current provider
 * come back through providerStatusDidChanged and are passed to the PlaceDelegate through
 * setStatus. present() counts views in persistent prefs, fires milestone analytics events, and
 * hands the activity to the loaded provider.
 */
package com.ixsania.fsAd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import cloud.itpub.api.PNDTracker;

import com.ixsania.App;
import com.ixsania.fsAd.providers.FsAdmobBannerProvider;
import com.ixsania.fsAd.providers.FsAdmobGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsAdmobIntNatProvider;
import com.ixsania.fsAd.providers.FsAdmobInterstitialProvider;
import com.ixsania.fsAd.providers.FsAdmobNativeProvider;
import com.ixsania.fsAd.providers.FsAdmobProvider;
import com.ixsania.fsAd.providers.FsAdmobRewardedProvider;
import com.ixsania.fsAd.providers.FsFacebookBannerProvider;
import com.ixsania.fsAd.providers.FsFacebookGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsFacebookInterstitialProvider;
import com.ixsania.fsAd.providers.FsFacebookNativeProvider;
import com.ixsania.fsAd.providers.FsFyberInterstitialProvider;
import com.ixsania.fsAd.providers.FsIronSourceInterstitialProvider;
import com.ixsania.fsAd.providers.FsMaxBannerProvider;
import com.ixsania.fsAd.providers.FsMaxGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsMaxIntNatProvider;
import com.ixsania.fsAd.providers.FsMaxInterstitialProvider;
import com.ixsania.fsAd.providers.FsMaxNativeProvider;
import com.ixsania.fsAd.providers.FsMaxRewardProvider;
import com.ixsania.fsAd.providers.FsMintegralBannerProvider;
import com.ixsania.fsAd.providers.FsMintegralGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsMyTargetBannerProvider;
import com.ixsania.fsAd.providers.FsMyTargetGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsMyTargetIntNatProvider;
import com.ixsania.fsAd.providers.FsMyTargetInterstitialProvider;
import com.ixsania.fsAd.providers.FsMyTargetNativeProvider;
import com.ixsania.fsAd.providers.FsMyTargetRewardedProvider;
import com.ixsania.fsAd.providers.FsPangleBannerProvider;
import com.ixsania.fsAd.providers.FsPangleGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsPangleIntNatProvider;
import com.ixsania.fsAd.providers.FsPangleInterstitialProvider;
import com.ixsania.fsAd.providers.FsPangleNativeProvider;
import com.ixsania.fsAd.providers.FsUnityInterstitialProvider;
import com.ixsania.fsAd.providers.FsVungleInterstitialProvider;
import com.ixsania.fsAd.providers.FsYandexBannerProvider;
import com.ixsania.fsAd.providers.FsYandexGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsYandexIntNatProvider;
import com.ixsania.fsAd.providers.FsYandexInterstitialProvider;
import com.ixsania.fsAd.providers.FsYandexNativeProvider;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.utils.FacebookManager;
import com.ixsania.utils.PndTrackerEventKt;
import com.ixsania.utils.SharedPrefs;
import com.ixsania.utils.SynchronizedTimer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * One ad place and its loading state machine. It acts as the ProviderDelegate of every provider it
 * creates, so all provider callbacks land here. setDelegate must be called before load(), because
 * setStatus calls the delegate without a null check.
 */
public class FsAdPlace implements FsAdProvider.ProviderDelegate {
    /**
     * Place-level states reported to the PlaceDelegate. load() only starts work from VIRGIN,
     * CLOSED, FAILED, RETRY or LIMIT. LOADED is re-announced instead of reloaded, and every other
     * state makes load() return without doing anything.
     */
    public enum PlaceStatus {
        VIRGIN,
        LOADING,
        LOADED,
        FAILED,
        OPENING,
        OPENED,
        CLOSED,
        REWARDED,
        CLICKED,
        RETRY,
        LIMIT,
    }

    private String TAG = getClass().getSimpleName();

    /**
     * Width of the activity's display in dp, computed once in the constructor. The -1 is only
     * visible if the constructor throws before the last assignment.
     */
    private int screenWidthDp = -1;

    private Context mContext;
    private Activity mActivity;
    private int mId;
    /**
     * Current place state. It is written only through setStatus, so every change also reaches the
     * delegate.
     */
    private PlaceStatus mStatus = PlaceStatus.VIRGIN;
    /**
     * Receiver of every status change and every provider failure or timeout. It has no default, so
     * it has to be set before the first status change.
     */
    private PlaceDelegate mDelegate;
    /**
     * Copy of the last non-empty unit list fetched from the manager. load() reuses it while it is
     * younger than ten minutes and the manager's cache flag is on.
     */
    private List<FsAdUnit> mUnitsCache;
    /**
     * Epoch millis of the fetch that filled mUnitsCache, with 0 meaning no valid cache. fetchUnits
     * resets it to 0 before each request, so a failed fetch leaves no stale cache behind.
     */
    private long mUnitsLastRequestTime;
    /**
     * Units still to try in the current loading pass. loadNextProvider removes them from the
     * front, one per attempt, and failPlaceTimer empties the list.
     */
    private List<FsAdUnit> mCurrentUnitsQueue;
    private FsAdUnit mCurrentUnit;
    public FsAdProvider mCurrentProvider;
    /**
     * Per-provider timeout, restarted for each unit. It is stopped as soon as the current provider
     * reports any status.
     */
    private SynchronizedTimer mProviderTimer = new SynchronizedTimer();
    /**
     * Place-wide timeout covering the whole queue. It only runs when the queue starts with more
     * than one unit, and it is stopped when the place loads or when the queue runs out.
     */
    private SynchronizedTimer mPlaceTimer = new SynchronizedTimer();
    /**
     * Delayed reload scheduled after the retry budget is spent. load() stops it first, so a manual
     * load cancels any pending delayed reload.
     */
    private SynchronizedTimer mReloadTimer = new SynchronizedTimer();
    private FsAd mManager;
    /**
     * Place-wide timeout in milliseconds. It is only used to derive the default for the
     * seconds-based timeout field.
     */
    private static final int PRELOAD_TIMEOUT = 30000;
    /**
     * Default per-provider timeout in seconds, used when the persist prefs hold no
     * key_provider_timeout.
     */
    private static final int PROVIDER_TIMEOUT = 10;
    /**
     * Pause in milliseconds between reaching LIMIT and the automatic reload that restores the
     * retry budget.
     */
    private static final long LIMIT_DELAY = 60 * 1000;
    /**
     * Fixed inline height returned by getInlineHeight, whatever the screen size.
     */
    private static final int INLINE_MAX_HEIGHT = 80;

    /**
     * Flag only stored and returned by this class. Nothing in this file reads it.
     */
    private boolean isPreloaderDisabled = false;

    /**
     * Sets the place-wide timeout in seconds. startPlaceTimer multiplies it by 1000, so a value of
     * 45 means a 45000 ms timer. The change applies from the next startPlaceTimer call.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Defaults to 30000 / 1000 = 30 seconds.
     */
    private int timeout = PRELOAD_TIMEOUT / 1000;  // в секундах

    public boolean isPreloaderDisabled() {
        return isPreloaderDisabled;
    }
    public void setPreloaderDisabled(boolean preloaderDisabled) {
        isPreloaderDisabled = preloaderDisabled;
    }

    public int getScreenWidth() {
        return screenWidthDp;
    }
    /**
     * Epoch millis when the current load() pass started. trackLoadingTime buckets the time elapsed
     * since then.
     */
    private long startLoadingTime = 0;
    /**
     * Epoch millis of the last WATCHED status from any provider. setIntentTime resets it to 0.
     */
    private long watchedTime = 0;
    /**
     * Epoch millis of the last setIntentTime call. Together with watchedTime it lets callers tell
     * whether a watch happened after the intent.
     */
    private long intentTime = 0;


    public Long getStartTime() {
        return startLoadingTime;
    }

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    FacebookManager facebookManager;

    /**
     * Records the moment the app intends to show this place and clears watchedTime, so a later
     * WATCHED can be matched to this intent. The tracker event is sent with the passed place id,
     * not mId.
     */
    public void setIntentTime(Integer placeId) {
        intentTime = System.currentTimeMillis();
        watchedTime = 0;
        PndTrackerEventKt.adIntent(this, placeId);
    }
    public long getIntentTime() {
        return intentTime;
    }
    public long getWatchedTime() {
        return watchedTime;
    }

    /**
     * Remaining automatic retries for the current cycle. It is reset to 5 by the two-argument
     * load, by a CLOSED provider, and by the delayed LIMIT reload. tryReloadPlace decrements it.
     */
    private int retryCount = 5;
    /**
     * Per-provider timeout in seconds. The constructor reads it from prefs, and getDelay converts
     * it to milliseconds.
     */
    private int providerTimeout = PROVIDER_TIMEOUT;
    private String adGroup;
    public String getAdGroup() {
        return adGroup;
    }

    public void setAdGroup(String adGroup) {
        this.adGroup = adGroup;
    }

    /**
     * The graph injection runs first so the analytics and Facebook managers exist before any
     * status change. The activity is used here only for display metrics: mActivity stays null
     * until load() stores one, and until then the providers that take mActivity would receive
     * null.
     */
    public FsAdPlace(Context context, Activity activity, int placeId, FsAd manager) {
        App.getAppComponent().inject(this);

        mId = placeId;
        mManager = manager;
        mContext = context;

        // Stored in persist prefs, so it survives logins. For example, a stored 7 gives a 7000 ms
        // provider timeout in getDelay.
        providerTimeout = SharedPrefs.getPersistPrefs().getInt("key_provider_timeout", PROVIDER_TIMEOUT);

        //!!проверить на сколько актуальная информация и изучить этот момент
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density = context.getResources().getDisplayMetrics().density;
        // Pixels divided by density, truncated to an int. For example, 1080 px at density 2.625
        // gives 411 dp.
        screenWidthDp = (int)(outMetrics.widthPixels / density);
    }


    /**
     * Reads the stat id from the current provider, which present() sets. It returns 0 when no
     * provider is active, for example after a timeout has cleared it.
     */
    public int getStatId() {
        if (mCurrentProvider != null) {
            return mCurrentProvider.getStatPlaceId();
        }
        return 0;
    }

    /**
     * The only writer of mStatus, and every call notifies the delegate synchronously. fromSave is
     * true only when load() re-announces an already LOADED place.
     */
    public void setStatus(PlaceStatus value, FsAdUnit info, boolean fromSave) {
        mStatus = value;
        Log.d("SET_STATUS",String.format("%s Place: %d", value.name(), getId()));
        mDelegate.placeStatusDidChanged(this, value, info, fromSave);
    }

    public PlaceStatus getStatus() {
        return mStatus;
    }

    public int getId() {
        return mId;
    }
    public FsAdUnit getCurrentUnit() { return mCurrentUnit; }

    public void setDelegate(PlaceDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Does nothing unless the place is LOADED. Both counters are advanced and saved before the
     * provider is asked to present, so a view is counted even if the provider then fails to
     * display.
     */
    public void present(FsAdActivity activity, int statPlaceId, String realId, ArrayList<String> extraEvents, Boolean mainMenu) {
        if (mStatus != PlaceStatus.LOADED) return;

        if (mCurrentProvider != null) {
            // Lifetime view counter in authorized prefs, counted for every format. Milestones at
            // stored values 14, 19, 29, 39, 79 and 119 send one-time events and save the advanced
            // count.
            // Once the count reaches 120, no branch matches and it stays there.
            int adWatchedForStat = SharedPrefs.getAuthorizedPrefs().getInt("key_ad_stat", 0);

            if (adWatchedForStat == 14) {
                // mainMenu only gates the c_ads_* events. The counter advances whether or not it
                // is set.
                if (mainMenu)
                    analyticsManager.firebaseEvent("c_ads_15", null);
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
            else if (adWatchedForStat == 19) {
                analyticsManager.reportFacebookEvent("20_ads_view");
                if (mainMenu)
                    analyticsManager.firebaseEvent("c_ads_20", null);
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
            else if (adWatchedForStat == 29) {
                if (mainMenu)
                    analyticsManager.firebaseEvent("c_ads_30", null);
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
            else if (adWatchedForStat == 39) {
                analyticsManager.reportFacebookEvent("40_ads_view");
                facebookManager.sendEvents("web_ad_watched_40");
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
            else if (adWatchedForStat == 79) {
                analyticsManager.reportFacebookEvent("80_ads_view");
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
            else if (adWatchedForStat == 119) {
                analyticsManager.reportFacebookEvent("120_ads_view");
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
            else if (adWatchedForStat < 120) {
                adWatchedForStat++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", adWatchedForStat);
            }
        }

        // Gives the provider the stat place id and real id before presenting, so its later
        // callbacks and getStatId report them.
        if (mCurrentProvider != null) {


            mCurrentProvider.setStatPlaceId(statPlaceId);
            mCurrentProvider.setRealId(realId);
            // выставляем событие, если это полноэкранный формат
            if (mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobInterstitial ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookInterstitial||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetInterstitial||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleInterstitial||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexInterstitial||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobNative ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookNative ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetNative  ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleNative ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexNative||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxInterstitial ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobNativeCard ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookNativeCard ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetNativeCard  ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleNativeCard ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexNativeCard ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxNativeCard ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxRewarded ||
                    mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobRewarded
            ) {
                // Separate lifetime counter, counted only for the provider types listed above.
                // Like key_ad_stat, it fires one-time events at stored values 4, 9, 19, 39, 79 and
                // 119, then stops at 120.
                int adWatchedFullscreen = SharedPrefs.getAuthorizedPrefs().getInt("key_fullscreen_stat", 0);

                // For example, a stored 4 means this is the fifth fullscreen view: the events fire
                // and 5 is saved, so they never fire again.
                if (adWatchedFullscreen ==  4) {
                    // fb event
                    Bundle params = new Bundle();
                    params.putString("fb_content_type", String.valueOf(0));
                    analyticsManager.reportFacebookEvent("fb_mobile_spent_credits", params);
                    facebookManager.sendEvents("web_interstitial_watched_5");
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                    PNDTracker.getInstance().logAttributionAds5();
                }
                else if (adWatchedFullscreen ==  9) {
                    // fb event
                    Bundle params = new Bundle();
                    params.putString("fb_content_type", String.valueOf(0));
                    analyticsManager.reportFacebookEvent("fb_mobile_add_to_wishlist", params);
                    facebookManager.sendEvents("web_interstitial_watched_10");
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_10", null);

                    if (mainMenu) {
                        analyticsManager.firebaseEvent("c_ads_10", null);
                    }

                    // key_24h holds an epoch-millis timestamp. The _1day event fires only within
                    // 86,400,000 ms (24 hours) of it. When the key is missing it reads as 0, and
                    // no current clock passes the check.
                    long regTime = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                    if (System.currentTimeMillis() <= (regTime + 86400000L)) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_10_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds10();


                    // extraEvents is dereferenced here, so callers must pass a non-null list. It
                    // is only read on the tenth fullscreen view.
                    if (!extraEvents.isEmpty()) {
                        for (String extraEvent : extraEvents) {
                            analyticsManager.firebaseEvent(extraEvent, null);
                        }
                    }
                } else if (adWatchedFullscreen == 19) {
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_20", null);

                    long regTime = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                    if (System.currentTimeMillis() <= (regTime + 86400000L)) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_20_1day", null);
                    }
                }
                else if (adWatchedFullscreen == 39) {
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_40", null);

                    long regTime = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                    if (System.currentTimeMillis() <= (regTime + 86400000L)) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_40_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds40();
                }
                else if (adWatchedFullscreen == 79) {
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_80", null);

                    long regTime = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                    if (System.currentTimeMillis() <= (regTime + 86400000L)) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_80_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds80();
                }
                else if (adWatchedFullscreen == 119) {
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_120", null);

                    long regTime = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                    if (System.currentTimeMillis() <= (regTime + 86400000L)) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_120_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds120();
                }
                else if (adWatchedFullscreen < 120) {
                    adWatchedFullscreen++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", adWatchedFullscreen);
                }
            }

            // The provider shows the ad. Its OPENING, OPENED, CLOSED and other outcomes come back
            // through providerStatusDidChanged.
            mCurrentProvider.present(activity);

        }
    }

    /**
     * Restores the full retry budget of 5, then runs the normal load. placeTypeCheck has no effect
     * on that path.
     */
    public void load(Activity activity, boolean placeTypeCheck) {
        retryCount = 5;
        load(activity);
    }


    /**
     * Starts a loading pass if the state allows one. The activity is kept in mActivity for the
     * providers that need it and for the automatic reloads.
     */
    public void load(Activity activity) {
        // An ad that is already loaded is not reloaded. LOADED is sent again with fromSave set to
        // true so the caller can still react to it.
        if (mStatus == PlaceStatus.LOADED) {
            setStatus(PlaceStatus.LOADED, mCurrentUnit, true);
            return;
        }


        // LOADING, OPENING, OPENED, REWARDED and CLICKED mean a pass or a display is in progress,
        // so the call is ignored.
        if (mStatus != PlaceStatus.VIRGIN &&
                mStatus != PlaceStatus.CLOSED &&
                mStatus != PlaceStatus.FAILED &&
                mStatus != PlaceStatus.RETRY &&
                mStatus != PlaceStatus.LIMIT){
            return;
        }

        // Cancels any pending reload from LIMIT so two passes cannot start.
        mReloadTimer.stop();
        startLoadingTime = System.currentTimeMillis();
        setStatus(PlaceStatus.LOADING, null, false);
        long curTime = new Date().getTime();

        mActivity = activity;

        // Cache age check. For example, with a fetch at time T, a load at T+9 min reuses
        // mUnitsCache and a load at T+11 min fetches again. An mUnitsLastRequestTime of 0 always
        // forces a fetch.
        final long CACHE_TIMEOUT = 10 * 60 * 1000;  // 10 minute
        long cacheDelay = curTime - mUnitsLastRequestTime;

        if (mUnitsLastRequestTime > 0 && cacheDelay < CACHE_TIMEOUT) {
            if (mUnitsCache != null && mUnitsCache.size() > 0) {
                if (mManager.getIsUnitsCacheEnabled()) {
                    mManager.writeLog(String.format("%s Fetch Units Cache", getId()), null, this);

                    Log.d("FsAdPlace",String.format("%s Fetch Units Cache", getId()));
                    // Copies the cache so that draining the queue does not empty the cache.
                    mCurrentUnitsQueue = new ArrayList<>(mUnitsCache);
                    try {
                        // The place-wide timer is skipped for a single unit, because the provider
                        // timer alone covers it. Any exception while starting marks the place
                        // FAILED and does not retry.
                        if (mCurrentUnitsQueue.size() > 1) startPlaceTimer();
                        loadNextProvider();
                    } catch (Throwable ignored) {
                        setStatus(PlaceStatus.FAILED, null, false);
                        stopPlaceTimer();
                    }
                    return;
                }
            }
        }
        // Reached when the cache is empty, too old or disabled in the manager.
        fetchUnits();
    }

    /**
     * Cancels the place-wide timer. The callback passed to stop only writes log entries.
     */
    private void stopPlaceTimer() {
        mPlaceTimer.stop(() -> {
            mManager.writeLog(getId() + " Place Timer Cancelled", null, this);
            Log.d(TAG, getId() + " Place Timer Cancelled");

            return null;
        });
    }

    /**
     * Restarts the place-wide timer with the current timeout in seconds. When it fires, the queue
     * is abandoned as failed and a retry is attempted.
     */
    private void startPlaceTimer() {
        mManager.writeLog(getId() + " Start Place Timer, value: " + timeout, null, this);
        Log.d(TAG, getId() + " Start Place Timer, value: " + timeout);

        // Any earlier place timer is stopped first, so at most one is pending.
        mPlaceTimer.stop(() -> {
            mManager.writeLog(getId() + " Place Timer Restarted", null, this);
            Log.d(TAG, getId() + " Place Timer Restarted");

            return null;
        });
        // Runs on the timer's thread. failPlaceTimer is synchronized on the place, and
        // tryReloadPlace then starts a new pass or schedules the LIMIT reload.
        mPlaceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                failPlaceTimer();
                tryReloadPlace();
            }
        }, timeout * 1000L);
    }

    /**
     * Ends the current pass: it drops the remaining units, reports FAILED with the unit that was
     * loading, stops its provider timer and clears the current unit and provider. A provider that
     * reports later is then ignored, because it no longer matches mCurrentProvider.
     */
    synchronized void failPlaceTimer() {
        mCurrentUnitsQueue.clear();
        setStatus(PlaceStatus.FAILED, mCurrentUnit, false);
        mProviderTimer.stop();
        mCurrentUnit = null;
        mCurrentProvider = null;
        stopPlaceTimer();
        mManager.writeLog(getId() + " Place Timer Fired!", null, this);
        Log.d(TAG, getId() + " Place Timer Fired!");
    }

    /**
     * Asks the manager for a fresh unit list, invalidating the cache first so a failed request
     * leaves none.
     */
    private void fetchUnits() {
        mUnitsCache = null;
        mUnitsLastRequestTime = 0;

        mManager.fetchAdUnits(this, new FsAd.AdUnitsFetchHandler() {
            @Override
            public void onSuccess(ArrayList<FsAdUnit> units) {
                // The queue is set even from an empty list. loadNextProvider then finds it empty
                // and goes straight to FAILED and a retry.
                mCurrentUnitsQueue = new ArrayList<>(units);
                // Only a non-empty list is cached with its timestamp, so an empty answer is asked
                // for again on the next load.
                if (units.size() > 0) {
                    mUnitsCache = new ArrayList<>(units);
                    mUnitsLastRequestTime = new Date().getTime();
                }
                try {
                    if (mCurrentUnitsQueue.size() > 1) startPlaceTimer();
                    loadNextProvider();
                } catch (Throwable ignored) {
                    setStatus(PlaceStatus.FAILED, null, false);
                    stopPlaceTimer();
                }
            }

            @Override
            public void onError(String error) {
                mManager.writeLog(String.format("%s Fetch Units Error", getId()), error, FsAdPlace.this);
                setStatus(PlaceStatus.FAILED, null, false);
            }
        });
    }

    /**
     * Called after a pass fails or times out. With a budget of 5, five immediate retries happen;
     * the sixth failure goes to LIMIT and reloads after 60 s with the budget back at 5. RETRY and
     * LIMIT are both states load() accepts.
     */
    private void tryReloadPlace() {
        if (retryCount > 0) {
            setStatus(PlaceStatus.RETRY,null,false);
            Log.d(TAG, "RETRY");
            retryCount--;
            load(mActivity);
        } else {
            Log.d(TAG, "LIMIT");
            setStatus(PlaceStatus.LIMIT,null,false);
            // Runs on the reload timer's thread 60 seconds later, unless load() stops it first.
            mReloadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setStatus(PlaceStatus.RETRY,null,false);
                    Log.d(TAG, "RETRY");
                    retryCount = 5;
                    load(mActivity);
                }
            }, LIMIT_DELAY);
        }
    }

    /**
     * Takes the next unit from the queue, builds its provider and starts loading it under a
     * provider timeout. Units that map to no provider are skipped by recursion, and each call
     * removes one unit, so the recursion ends when the queue is empty.
     */
    private synchronized void loadNextProvider() {
        mManager.writeLog(getId() + " Start Provider loading. Queue size: " + mCurrentUnitsQueue.size(), null, this);
        Log.d(TAG, getId() + " Start Provider loading. Queue size: " + mCurrentUnitsQueue.size());


        // Drops the previous provider and its timer before the next one starts, so the old
        // provider's late callbacks fail the identity check.
        if (mCurrentProvider != null) {
            mCurrentProvider = null;
            if (mProviderTimer != null) mProviderTimer.stop();
        }

        // No units left: the pass has failed. The loading time is tracked with the FAILED status,
        // and the retry logic decides whether to start again now or after LIMIT_DELAY.
        if (mCurrentUnitsQueue.size() <= 0) {
            setStatus(PlaceStatus.FAILED, null, false);
            stopPlaceTimer();
            trackLoadingTime();
            tryReloadPlace();
            return;
        };

        FsAdUnit info;
        try {
            // A null unit ends this call without a provider or timer, so the pass stalls until the
            // place timer, if it is running, fires.
            info = mCurrentUnitsQueue.remove(0);
            if (info == null) return;
        } catch (Throwable ignored) {
            return;
        }

        // The provider id is parsed from a string. A non-numeric id throws here, and the callers'
        // catch blocks then mark the place FAILED or ignore it.
        switch ((int) Integer.valueOf(info.getProviderId())) {
            // Provider id 1 builds the FsYandex* classes. The banner, native, interstitial_native
            // and interstitial types are supported, and any other type fails the whole pass, not
            // just this unit.
            case 1: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsYandexGraphicBannerProvider(mContext, mManager, this, info);
                        break;
                    }
                    case "native": {
                        // Native template "3" selects the banner-style provider class. Any other
                        // template id gets the native provider. The same rule repeats for ids 20,
                        // 2, 37 and 46.
                        if (info.getNativeTemplateId().equals("3")) {
                            mCurrentProvider = new FsYandexBannerProvider(mContext, mManager, this, info);
                        } else {
                            mCurrentProvider = new FsYandexNativeProvider(mManager,mContext, this, info);
                        }
                        break;
                    }
                    case "interstitial_native": {
                        mCurrentProvider = new FsYandexIntNatProvider(mManager,mContext, this, info);
                        break;
                    }
                    case "interstitial": {
                        mCurrentProvider = new FsYandexInterstitialProvider(mManager,mContext, this, info);
                        break;
                    }
                    default: {
                        setStatus(PlaceStatus.FAILED, info, false);
                        stopPlaceTimer();
                        return;
                    }
                }
                break;
            }
            case 20: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsAdmobGraphicBannerProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "native": {
                        if (info.getNativeTemplateId().equals("3")) {
                            mCurrentProvider = new FsAdmobBannerProvider(mActivity, mManager, this, info);
                        } else {
                            mCurrentProvider = new FsAdmobNativeProvider(mManager, mActivity, this, info);
                        }
                        break;
                    }

                    case "interstitial_native": {
                        mCurrentProvider = new FsAdmobIntNatProvider(mManager, mActivity, this, info);
                        break;
                    }
                    case "interstitial": {
                        mCurrentProvider = new FsAdmobInterstitialProvider(mManager, mActivity, this, info);
                        break;
                    }
                    case "rewarded": {
                        mCurrentProvider = new FsAdmobRewardedProvider(mActivity, mManager ,this, info);
                        break;
                    }
                    // For id 20, an unknown type still gets the generic FsAdmobProvider instead of
                    // failing the pass.
                    default: {
                        mCurrentProvider = new FsAdmobProvider(mManager, mContext, this, info);
                        break;
                    }
                }
                break;
            }
            case 2: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsMyTargetGraphicBannerProvider(mContext, mManager, this, info);
                        break;
                    }
                    case "native": {
                        if (info.getNativeTemplateId().equals("3")) {
                            mCurrentProvider = new FsMyTargetBannerProvider(mContext, mManager, this, info);
                        } else {
                            mCurrentProvider = new FsMyTargetNativeProvider(mManager,mContext, this, info);
                        }
                        break;
                    }
                    case "interstitial_native": {
                        mCurrentProvider = new FsMyTargetIntNatProvider(mManager,mContext, this, info);
                        break;
                    }
                    case "interstitial": {
                        mCurrentProvider = new FsMyTargetInterstitialProvider(mManager,mContext, this, info);

                        break;
                    }
                    case "rewarded": {
                        mCurrentProvider = new FsMyTargetRewardedProvider(mManager, mContext ,this, info);

                        break;
                    }
                    default: {
                        setStatus(PlaceStatus.FAILED, info, false);
                        stopPlaceTimer();
                        return;
                    }
                }
                break;
            }
            case 37: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsMaxGraphicBannerProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "native": {
                        if (info.getNativeTemplateId().equals("3")) {
                            mCurrentProvider = new FsMaxBannerProvider(mActivity, mManager, this, info);
                        } else {
                            mCurrentProvider = new FsMaxNativeProvider(mActivity, mManager, this, info);
                        }
                        break;
                    }
                    case "interstitial": {
                        mCurrentProvider = new FsMaxInterstitialProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "interstitial_native": {
                        mCurrentProvider = new FsMaxIntNatProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "rewarded": {
                        mCurrentProvider = new FsMaxRewardProvider(mActivity, mManager, this, info);
                        break;
                    }
                    default: {
                        setStatus(PlaceStatus.FAILED, info, false);
                        stopPlaceTimer();
                        return;
                    }
                }
                break;
            }
            // Ids 36, 38, 40 and 48 support only interstitials. Other types leave mCurrentProvider
            // null, so the unit is skipped and the next one is tried.
            case 36: {
                switch (info.getType()) {
                    case "interstitial": {
                        mCurrentProvider = new FsUnityInterstitialProvider(mManager, this, info);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 38: {
                switch (info.getType()) {
                    case "interstitial": {
                        mCurrentProvider = new FsIronSourceInterstitialProvider(mManager, this, info);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 40: {
                switch (info.getType()) {
                    case "interstitial": {
                        mCurrentProvider = new FsVungleInterstitialProvider(mManager, this, info);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            // For id 42, a banner creates no provider and is skipped like an unsupported type,
            // while any other type fails the pass.
            case 42: {
                switch (info.getType()) {
                    case "banner": {
                        break;
                    }
                    default: {
                        setStatus(PlaceStatus.FAILED, info, false);
                        stopPlaceTimer();
                        return;
                    }
                }
                break;
            }
            case 46: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsPangleGraphicBannerProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "native": {
                        if (info.getNativeTemplateId().equals("3")) {
                            mCurrentProvider = new FsPangleBannerProvider(mActivity, mManager, this, info);
                        } else {
                            mCurrentProvider = new FsPangleNativeProvider(mActivity, mManager, this, info);

                        }
                        break;
                    }
                    case "interstitial_native": {
                        mCurrentProvider = new FsPangleIntNatProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "interstitial": {
                        mCurrentProvider = new FsPangleInterstitialProvider(mActivity, mManager, this, info);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 48: {
                switch (info.getType()) {
                    case "interstitial": {
                        mCurrentProvider = new FsFyberInterstitialProvider(mManager, this, info);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 50: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsMintegralGraphicBannerProvider(mActivity, mManager, this, info);
                        break;
                    }
                    case "native": {
                        mCurrentProvider = new FsMintegralBannerProvider(mActivity, mManager, this, info);
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }

            case 23: {
                switch (info.getType()) {
                    case "banner": {
                        mCurrentProvider = new FsFacebookGraphicBannerProvider(mContext, mManager, this, info);
                        break;
                    }
                    case "native": {
                        // Templates "3" and "8" both use the banner-style class, and the extra
                        // flag is true only for "8".
                        if (info.getNativeTemplateId().equals("3") || info.getNativeTemplateId().equals("8")) {
                            mCurrentProvider = new FsFacebookBannerProvider(mContext, mManager, this, info, info.getNativeTemplateId().equals("8"));
                        } else {
                            mCurrentProvider = new FsFacebookNativeProvider(mManager, mContext, this, info);
                        }
                        break;
                    }
                    case "interstitial": {
                        mCurrentProvider = new FsFacebookInterstitialProvider(mManager, mContext, this, info);
                        break;
                    }
                    default: {
                        setStatus(PlaceStatus.FAILED, info, false);
                        stopPlaceTimer();
                        return;
                    }
                }
                break;
            }
            // An unknown provider id fails the whole pass at once without trying the remaining
            // units, and tryReloadPlace is not called.
            default: {
                setStatus(PlaceStatus.FAILED, info, false);
                stopPlaceTimer();
                return;
            }
        }

        // A unit that produced no provider is skipped by trying the next one.
        if (mCurrentProvider == null) {
            loadNextProvider();
            return;
        }

        // The unit is recorded before load() so the status callbacks and failProvider report the
        // right unit.
        mCurrentUnit = info;
        mCurrentProvider.setDelegate(this);
        mCurrentProvider.load();

        mManager.writeLog(getId() + " Timeout on provider: " +
                getDelay()/1000, null, this);
        Log.d(TAG, "Timeout on provider: " + getDelay()/1000);

        // If the provider has not reported within getDelay(), it is dropped and the next unit in
        // the queue is tried. The timer thread holds the place's lock, and a timer that fires
        // after this provider was replaced does nothing.
        final FsAdProvider provider = mCurrentProvider;
        // If the timer fires at T+getDelay() while this provider is still current, failProvider
        // reports the timeout and the next unit starts loading. A status from the provider first
        // stops this timer.
        mProviderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (FsAdPlace.this) {
                    if (provider != mCurrentProvider) return;
                    failProvider();
                    try {
                        loadNextProvider();
                    } catch (Throwable ignored) {

                    }
                }
            }
        }, getDelay());
    }

    /**
     * Reports a provider timeout to the delegate, marked last when no units remain, then clears
     * the current unit and provider. It does not load the next unit; the timer task does that
     * after this returns.
     */
    synchronized void failProvider() {
        mManager.writeLog(getId() + " Loading timeout", null, this);
        Log.d(TAG, getId() + " Loading timeout");

        // Computed before anything is cleared. An empty queue means the loadNextProvider call that
        // follows will end the pass.
        boolean isLast = (mCurrentUnitsQueue.size() == 0);

        if (mCurrentUnit != null) {
            mManager.writeLog(String.format("%s Provider %s (%s) Timer Over",
                    getId(),
                    mCurrentUnit.getProviderName(),
                    mCurrentProvider.mNetwork),
                    String.format("Is Last: %s", (isLast ? " true" : "false")),
                    FsAdPlace.this
            );
            mDelegate.placeProviderTimeOver(this, mCurrentUnit, mCurrentProvider, isLast);
        }

        mCurrentUnit = null;
        mCurrentProvider = null;

    }

    /**
     * For example, a providerTimeout of 10 gives 10000 ms.
     */
    private int getDelay() {
        return providerTimeout * 1000;
    }

    /**
     * Callback from providers. Watch and click tracking run for any provider, but state changes
     * are only taken from the current one. The switch reads provider.getStatus() rather than the
     * status argument, which is used only for logging.
     */
    @Override
    public synchronized void providerStatusDidChanged(FsAdProvider provider, FsAdProvider.ProviderStatus status) {

        // Runs before the identity check, so a watch or click on a provider that is no longer
        // current is still recorded.
        if (provider.getStatus() == FsAdProvider.ProviderStatus.WATCHED) {
            watchedTime = System.currentTimeMillis();

            PndTrackerEventKt.adWatched(this, provider);
        } else if (provider.getStatus() == FsAdProvider.ProviderStatus.CLICKED) {
            PndTrackerEventKt.adClicked(this, provider);
        }

        // Ignores providers replaced by a timeout, a failure or a new pass.
        if (provider != mCurrentProvider) {
            return;
        }

        mManager.writeLog(String.format("%s Provider %s (%s) Status %s",
                getId(),
                provider.getUnit().getProviderName(),
                provider.mNetwork, status.name()),
                null,
                FsAdPlace.this
        );

        // Any answer from the current provider ends its timeout, whatever the outcome.
        if (mProviderTimer != null) mProviderTimer.stop();

        boolean failedProvider;

        switch (provider.getStatus()) {
            case FAILED:
                Log.d(TAG, getId() + " Provider failed");
                // isLast for the delegate is true when no units remain. The loadNextProvider call
                // then ends the pass and triggers a retry.
                failedProvider = mCurrentUnitsQueue.size() == 0;
                mDelegate.placeProviderDidFailed(this, mCurrentUnit, mCurrentProvider, failedProvider);
                try {
                    loadNextProvider();
                } catch (Throwable ignored) {

                }
                break;
            case LOADED:
                mManager.writeLog(getId() + " Place Loaded", null, this);
                Log.d(TAG, getId() + " Place Loaded");
                // The place timer is stopped so it cannot mark an already loaded place as FAILED.
                stopPlaceTimer();
                setStatus(PlaceStatus.LOADED, mCurrentUnit,false);
                PndTrackerEventKt.adLoaded(this, provider);
                trackLoadingTime();
                break;
            case OPENING:
                setStatus(PlaceStatus.OPENING, mCurrentUnit, false);
                break;
            case OPENED:
                setStatus(PlaceStatus.OPENED, mCurrentUnit, false);
                PndTrackerEventKt.adDisplayed(this, provider);
                // For provider ids other than 37 and 20, opening also counts as watched. For ids
                // 37 and 20, watched is tracked only through the WATCHED status above.
                if (Integer.parseInt(mCurrentUnit.getProviderId()) != 37 && Integer.parseInt(mCurrentUnit.getProviderId()) != 20) {
                    PndTrackerEventKt.adWatched(this, provider);
                }
                break;
            case CLOSED:
                setStatus(PlaceStatus.CLOSED, mCurrentUnit, false);
                // After an ad closes, the retry budget is restored and a new pass starts at once.
                // CLOSED is an accepted state in load(), so the next ad preloads.
                retryCount = 5;
                load(mActivity);
                break;
            case CLICKED:
                setStatus(PlaceStatus.CLICKED, mCurrentUnit, false);

                break;
            case REWARDED:
                setStatus(PlaceStatus.REWARDED, mCurrentUnit, false);
                break;
            // A display failure is only tracked. The place status does not change.
            case DISPLAY_FAILED:
                PndTrackerEventKt.adDisplayFailed(this, provider);
                break;
        }


    }

    /**
     * Sends how long the pass took, in 5-second buckets, with the last status and unit. Integer
     * division truncates the seconds, so 5.9 s gives 5 and falls in "0-5", and 12 s falls in
     * "10-15". A negative difference falls through to "30+".
     */
    private void trackLoadingTime() {
        Map<String, String> params = new HashMap<>();
        long time = (System.currentTimeMillis() - startLoadingTime) / 1000;
        params.put("Time",
                (time >= 0 && time <= 5) ? "0-5"
                   : (time > 5 && time <= 10) ? "5-10"
                   : (time > 10 && time <= 15) ? "10-15"
                   : (time > 15 && time <= 20) ? "15-20"
                   : (time > 20 && time <= 25) ? "20-25"
                   : (time > 25 && time <= 30) ? "25-30"
                   : "30+"
       );
        params.put("Last Status", getStatus().name());
        params.put("Place Id", String.valueOf(mId));
        if (mCurrentUnit != null) {
            params.put("Unit Block Id", mCurrentUnit.getBlockId());
            params.put("Unit Provider Id", mCurrentUnit.getProviderId());
        }

        // The unit fields are present only while a unit is current. On the empty-queue path,
        // mCurrentUnit can still point to the previous unit.
        analyticsManager.metricaEvent("ad", "Place Loading Time", new JSONObject(params));
    }

    /**
     * Always returns the fixed 80 and does not depend on screenWidthDp.
     */
    public int getInlineHeight() {
        return INLINE_MAX_HEIGHT;
    }

    /**
     * Callbacks to the owner of the place, all made synchronously on whichever thread triggers
     * them, including the timer threads.
     */
    public interface PlaceDelegate {
        /**
         * fromSave is true only when load() re-announces an already loaded ad.
         */
        void placeStatusDidChanged(FsAdPlace place, PlaceStatus status, FsAdUnit info, boolean fromSave);
        /**
         * Called when the provider timeout fires. isLast tells whether any units remained in the
         * queue.
         */
        void placeProviderTimeOver(FsAdPlace place, FsAdUnit info, FsAdProvider provider, boolean isLast);
        /**
         * Called when the current provider reports FAILED, before the next unit is tried.
         */
        void placeProviderDidFailed(FsAdPlace place, FsAdUnit info, FsAdProvider provider, boolean isLast);
    }

}
