/*
 * Runs one ad placement through its load, show and reload cycle. load takes ad units from a copy
 * cached within the last ten minutes, or else fetches them through the FsAd manager, and
 * loadNextProvider tries them one at a time from the front of a queue. Each provider gets its own
 * timeout, and when more than one unit is queued a place timer bounds the whole attempt. Provider
 * callbacks enter through providerStatusDidChanged, become a PlaceStatus and are forwarded to the
 * PlaceDelegate, so setDelegate must be called before load. A queue that runs out triggers up to
 * five retries, then LIMIT and a delayed restart, while present shows a loaded ad and advances
 * persisted view counters that fire analytics milestones.
 */
package com.core.fsAd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import cloud.itpub.api.PNDTracker;

import com.quarevel.ProviderType;
import com.core.App;
import com.core.managers.AnalyticsManager;
import com.core.managers.FacebookManager;
import com.core.utils.PndTrackerEventKt;
import com.core.utils.ProviderUtils;
import com.core.utils.SharedPrefs;
import com.core.utils.SynchronizedTimer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONObject;

public class FsAdPlace implements FsAdProvider.ProviderDelegate {
    /**
     * Returned unchanged by getInlineHeight.
     */
    private static final int INLINE_MAX_HEIGHT = 80;
    /**
     * Milliseconds a place waits in LIMIT before restarting with a fresh retry budget; 60000 ms is
     * one minute.
     */
    private static final long LIMIT_DELAY = 60000L;
    /**
     * Initial value of timeout, kept until setTimeout replaces it.
     */
    private static final int PRELOAD_TIMEOUT = 30000;
    /**
     * Fallback provider timeout in seconds, used when the persisted preference
     * key_provider_timeout is absent; getDelay turns it into milliseconds.
     */
    private static final int PROVIDER_TIMEOUT = 10;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FacebookManager facebookManager;
    /**
     * Static, so the value written through setAdmobNativeAdsIhDesign on any instance is shared by
     * every FsAdPlace.
     */
    public static boolean admob_native_ads_ih_design = false;
    private String adGroup;
    private final Context mContext;
    /**
     * mCurrentUnitsQueue holds the units still to try and is consumed from the front by
     * loadNextProvider; mUnitsCache is a separate copy of the last non-empty fetch that load can
     * reuse.
     */
    private List<FsAdUnit> mCurrentUnitsQueue, mUnitsCache;
    private final FsAd mManager;
    private PlaceDelegate mDelegate;
    private final int mId;
    /**
     * load only starts a new attempt from VIRGIN, CLOSED, FAILED, RETRY or LIMIT; the other states
     * mean an attempt or a display is in progress.
     */
    private PlaceStatus mStatus = PlaceStatus.VIRGIN;
    /**
     * Provider of the unit now loading or loaded, or null between attempts; timer tasks and
     * callbacks compare against it to ignore a provider that has already been replaced.
     */
    public FsAdProvider mCurrentProvider;
    private FsAdUnit mCurrentUnit;
    /**
     * Epoch milliseconds of the last non-empty unit fetch; 0 means there is no usable cache.
     */
    private long mUnitsLastRequestTime;
    /**
     * The provider timer bounds one provider, the place timer bounds the whole queue, and the
     * reload timer delays the restart after LIMIT.
     */
    private final SynchronizedTimer mProviderTimer;
    private final SynchronizedTimer mPlaceTimer;
    private final SynchronizedTimer mReloadTimer;
    private final String TAG = getClass().getSimpleName();
    private int screenWidthDp;
    private Activity mActivity;
    private boolean isPreloaderDisabled = false; // Параметр, чтобы отключить прелоадер
    private long startLoadingTime = 0; // Параметр, чтобы узнать время, сколько подгружается конкретный Place
    private long watchedTime = 0; // Параметр, чтобы узнать время просмотра
    private long intentTime = 0; // Параметр, чтобы узнать время посыла события AdIntent
    /**
     * Reset to 5 by load(activity, force), by the CLOSED callback and by the delayed LIMIT
     * restart; decremented once per automatic retry.
     */
    private int retryCount = 5;// Количество реконнектов
    private int timeout = PRELOAD_TIMEOUT; // Таймаут, чтобы стал Загружен / Провален
    private Boolean noAutoReload = false; // Параметр, чтобы убрать автоматическое подгружание
    /**
     * Read once in the constructor, in seconds.
     */
    private final int providerTimeout;
    private List<String> contentMappingUrls = new ArrayList<>();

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
        LIMIT
    }

    public FsAdPlace(Context context, Activity activity, int id, FsAd manager) {
        // Injection runs first so the analytics and event managers are present before anything
        // else can call into them.
        App.getAppComponent().inject(this);
        mProviderTimer = new SynchronizedTimer();
        mPlaceTimer = new SynchronizedTimer();
        mReloadTimer = new SynchronizedTimer();
        mId = id;
        mManager = manager;
        mActivity = activity;
        mContext = context;
        // The persisted value is read only here, so a changed preference applies only to places
        // created afterwards.
        providerTimeout = SharedPrefs.getPersistPrefs().getInt("key_provider_timeout", PROVIDER_TIMEOUT);

        // Screen width in dp is widthPixels divided by density, truncated by the int cast; for
        // example, 1080 px at density 3.0 gives 360 dp.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = context.getResources().getDisplayMetrics().density;
        screenWidthDp = (int) (outMetrics.widthPixels / density);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isPreloaderDisabled() {
        return this.isPreloaderDisabled;
    }

    public void setPreloaderDisabled(boolean preloaderDisabled) {
        this.isPreloaderDisabled = preloaderDisabled;
    }

    public void setNoAutoReload(boolean noAutoReload) {
        this.noAutoReload = noAutoReload;
    }

    public int getScreenWidth() {
        return screenWidthDp;
    }

    public int getInlineHeight() {
        return INLINE_MAX_HEIGHT;
    }

    public void setAdmobNativeAdsIhDesign(boolean requestType) {
        this.admob_native_ads_ih_design = requestType;
    }

    public void setContentMappingUrls(List<String> contentMappingUrls) {
        this.contentMappingUrls = contentMappingUrls;
    }

    public List<String> getContentMappingUrls() {
        return contentMappingUrls;
    }

    public boolean getAdmobNativeAdsIhDesign() {
        return this.admob_native_ads_ih_design;
    }

    public Long getStartTime() {
        return this.startLoadingTime;
    }

    /**
     * Stamps the intent time and clears watchedTime, so a watch recorded for an earlier ad is not
     * paired with this intent, then sends the adIntent tracker event.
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

    public String getAdGroup() {
        return this.adGroup;
    }

    public void setAdGroup(String adGroup) {
        this.adGroup = adGroup;
    }

    /**
     * Returns 0 when no provider is set.
     */
    public int getStatId() {
        return mCurrentProvider != null ? mCurrentProvider.getStatPlaceId() : 0;
    }

    /**
     * Every status change passes through here and is forwarded to the delegate, which must be
     * non-null. isFirst is true only when load finds the place already LOADED and re-announces it.
     */
    public void setStatus(final PlaceStatus status, final FsAdUnit unit, final boolean isFirst) {
        mStatus = status;
        Log.d("SET_STATUS", String.format("%s Place: %d", status.name(), getId()));
        mDelegate.placeStatusDidChanged(this, status, unit, isFirst);
    }

    public PlaceStatus getStatus() {
        return mStatus;
    }

    public int getId() {
        return mId;
    }

    public FsAdUnit getCurrentUnit() {
        return mCurrentUnit;
    }

    public void setDelegate(PlaceDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Does nothing unless the place is LOADED. Otherwise it updates the view counters and passes
     * the display to the current provider.
     */
    public void present(FsAdActivity activity, int placeID, String idAds, ArrayList<String> event_10_ads, Boolean firebase_stat_key_ad_stat) {
        if (mStatus != PlaceStatus.LOADED) {
            return;
        }

        if (mCurrentProvider != null) {
            // key_ad_stat counts presents and stops at 150. Milestones compare the value before
            // the increment: a stored 19 means this is the 20th view, so the 20-view events fire
            // and 20 is stored. Once the counter reaches 150 it no longer grows, so no milestone
            // fires again.
            int unInt = SharedPrefs.getAuthorizedPrefs().getInt("key_ad_stat", 0);
            if (unInt == 14 && firebase_stat_key_ad_stat) {
                analyticsManager.firebaseEvent("c_ads_15", null);
                printFacebookEventDebugLog("c_ads_15");
            }
            if (unInt == 19) {
                analyticsManager.reportFacebookEvent("20_ads_view", "native");
                printFacebookEventDebugLog("20_ads_view");// 20 просмотров
                if (firebase_stat_key_ad_stat) {
                    analyticsManager.firebaseEvent("c_ads_20", null);
                    printFacebookEventDebugLog("c_ads_20");
                }
            }
            if (unInt == 29 && firebase_stat_key_ad_stat) {
                analyticsManager.firebaseEvent("c_ads_30", null);
                printFacebookEventDebugLog("c_ads_30");
            }
            if (unInt == 39) {
                analyticsManager.reportFacebookEvent("40_ads_view", "native");
                facebookManager.sendEvents("web_ad_watched_40");
                printFacebookEventDebugLog("40_ads_view");// 40 просмотров
                printFacebookEventDebugLog("web_ad_watched_40");
            }
            if (unInt == 59) {
                analyticsManager.reportFacebookEvent("60_ads_view", "native");
                printFacebookEventDebugLog("60_ads_view");// 60 просмотров
            }
            if (unInt == 79) {
                analyticsManager.reportFacebookEvent("80_ads_view", "native");
                printFacebookEventDebugLog("80_ads_view");// 80 просмотров
            }
            if (unInt == 99) {
                analyticsManager.reportFacebookEvent("100_ads_view", "native");
                printFacebookEventDebugLog("100_ads_view");// 100 просмотров
            }
            if (unInt == 119) {
                analyticsManager.reportFacebookEvent("120_ads_view", "native");
                printFacebookEventDebugLog("120_ads_view"); // 120 просмотров
            }
            if (unInt == 149) {
                analyticsManager.reportFacebookEvent("150_ads_view", "native");
                printFacebookEventDebugLog("150_ads_view"); // 150 просмотров
            }
            if (unInt < 150) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", unInt);
            }
        }


        // The stat place id and real id are set on the provider before it presents, so the events
        // it reports from then on carry them.
        if (mCurrentProvider != null) {
            mCurrentProvider.setStatPlaceId(placeID);
            mCurrentProvider.setRealId(idAds);
        }
        // Only the listed fullscreen types (interstitial, native, native card and rewarded) count
        // toward key_fullscreen_stat. Other provider types skip this block.
        if (mCurrentProvider != null && (mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobInterstitial || mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookInterstitial || mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetInterstitial || mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleInterstitial || mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexInterstitial || mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobNative || mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookNative || mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetNative || mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleNative || mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexNative || mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxInterstitial || mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobNativeCard || mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookNativeCard || mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetNativeCard || mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleNativeCard || mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexNativeCard || mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxNativeCard || mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxRewarded || mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobRewarded)) { // Стата по интерстишиалам, полноэкранная реклама
            // Each milestone branch increments and stores the counter itself, and the final branch
            // increments any other value below 120, so the counter stops at 120. For example, a
            // stored 9 marks the 10th fullscreen view: its events fire and 10 is stored.
            int unInt = SharedPrefs.getAuthorizedPrefs().getInt("key_fullscreen_stat", 0);
            if (unInt == 4) {
                Bundle fb_params = new Bundle();
                fb_params.putString("fb_content_type", String.valueOf(0));
                analyticsManager.reportFacebookEvent("fb_mobile_spent_credits", fb_params, "native");
                facebookManager.sendEvents("web_interstitial_watched_5");
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                PNDTracker.getInstance().logAttributionAds5();
            } else if (unInt == 9) {
                Bundle fb_params = new Bundle();
                fb_params.putString("fb_content_type", String.valueOf(0));
                analyticsManager.reportFacebookEvent("fb_mobile_add_to_wishlist", fb_params, "native");
                facebookManager.sendEvents("web_interstitial_watched_10");
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.firebaseEvent("advert_fullscreen_viewed_10", null);
                if (firebase_stat_key_ad_stat) {
                    analyticsManager.firebaseEvent("c_ads_10", null);
                }
                // The _1day events fire only when the current time is no more than 86,400,000 ms
                // (24 h) after the stored key_24h timestamp. If the key is missing the base is 0,
                // and a current clock never passes the check.
                long va = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                if (System.currentTimeMillis() <= va + (1000 * 60 * 60 * 24)) {
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_10_1day", null);
                }
                PNDTracker.getInstance().logAttributionAds10();
                // Each extra event name supplied by the caller is sent at the 10th fullscreen
                // view; the list must be non-null.
                if (!event_10_ads.isEmpty()) {
                    for (String value : event_10_ads) {
                        analyticsManager.firebaseEvent(value, null);
                    }
                }
            } else if (unInt == 19) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.firebaseEvent("advert_fullscreen_viewed_20", null);
                long va = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                if (System.currentTimeMillis() <= va + (1000 * 60 * 60 * 24)) {
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_20_1day", null);
                }
            } else if (unInt == 21) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.reportFacebookEvent("interstitial_watched_22", "native");
            } else if (unInt == 27) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.reportFacebookEvent("interstitial_watched_28", "native");
            } else if (unInt == 33) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.reportFacebookEvent("interstitial_watched_34", "native");
            } else if (unInt == 39) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.firebaseEvent("advert_fullscreen_viewed_40", null);
                long va = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                if (System.currentTimeMillis() <= va + (1000 * 60 * 60 * 24)) {
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_40_1day", null);
                }
                PNDTracker.getInstance().logAttributionAds40();
            } else if (unInt == 49) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.reportFacebookEvent("interstitial_watched_50", "native");
            } else if (unInt == 79) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.firebaseEvent("advert_fullscreen_viewed_80", null);
                long va = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                if (System.currentTimeMillis() <= va + (1000 * 60 * 60 * 24)) {
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_80_1day", null);
                }
                PNDTracker.getInstance().logAttributionAds80();
            } else if (unInt == 119) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
                analyticsManager.firebaseEvent("advert_fullscreen_viewed_120", null);
                long va = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0);
                if (System.currentTimeMillis() <= va + (1000 * 60 * 60 * 24)) {
                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_120_1day", null);
                }
                PNDTracker.getInstance().logAttributionAds120();
            } else if (unInt < 120) {
                unInt = unInt + 1;
                SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", unInt);
            }
        }

        // The provider performs the display, and its later OPENING, OPENED and CLOSED states come
        // back through providerStatusDidChanged.
        if (mCurrentProvider != null) {
            mCurrentProvider.present(activity);
        }
    }

    public void printFacebookEventDebugLog(String message) {
    }

    /**
     * Gives the place a full retry budget of 5 before running the normal load.
     */
    @SuppressWarnings("unused")
    public void load(Activity activity, boolean force) {
        retryCount = 5;
        load(activity);
    }

    /**
     * If the place is already LOADED, the ad is kept and LOADED is announced again with isFirst
     * true instead of loading another one.
     */
    public void load(Activity activity) {
        if (mStatus == PlaceStatus.LOADED) {
            setStatus(PlaceStatus.LOADED, mCurrentUnit, true);
            return;
        }

        // LOADING, OPENING, OPENED, REWARDED and CLICKED return silently, so a load call during an
        // attempt or a display is ignored.
        if (mStatus != PlaceStatus.VIRGIN && mStatus != PlaceStatus.CLOSED && mStatus != PlaceStatus.FAILED && mStatus != PlaceStatus.RETRY && mStatus != PlaceStatus.LIMIT) {
            return;
        }

        // trackLoadingTime measures the elapsed time from this stamp.
        startLoadingTime = System.currentTimeMillis(); // Параметр, чтобы узнать время, сколько подгружается конкретный Place
        setStatus(PlaceStatus.LOADING, null, false);

        // Cache window: 10 minutes is 600,000 ms.
        long intervalInMinutes = 10;
        long intervalInMillis = intervalInMinutes * 60 * 1000;
        long currentTimeInMillis = new Date().getTime();

        // Kept for automatic retries, which call load(mActivity), and for creating providers.
        mActivity = activity;

        // Units
        if (mUnitsLastRequestTime > 0 && currentTimeInMillis - mUnitsLastRequestTime < intervalInMillis) {
            // The cache is used only if the manager enables it; otherwise fetchUnits runs. The
            // queue is built as a copy so that consuming it leaves the cache intact.
            if (mUnitsCache != null && mUnitsCache.size() > 0 && mManager.getIsUnitsCacheEnabled()) {
                mManager.writeLog(String.format("%s Fetch Units Cache", getId()), null, this);
                Log.d("FsAdPlace", String.format("%s Fetch Units Cache", getId()));
                mCurrentUnitsQueue = new ArrayList<>(mUnitsCache);
                try {
                    // The place timer starts only when more than one unit is queued; a single unit
                    // is bounded by its provider timer alone.
                    if (mCurrentUnitsQueue.size() > 1) {
                        startPlaceTimer();
                    }
                    loadNextProvider();
                } catch (Throwable ignored) {
                }
                return;
            }
        }

        fetchUnits();
    }

    /**
     * Cancels the overall place timer; the lambda only writes a log line.
     */
    private void stopPlaceTimer() {
        mPlaceTimer.stop(() -> {
            mManager.writeLog(getId() + " Place Timer Cancelled", null, FsAdPlace.this);
            Log.d(TAG, getId() + " Place Timer Cancelled");
            return null;
        });
    }

    /**
     * Any pending place timer is stopped first, so only one place timeout is ever pending. When it
     * fires after timeout * 1000 ms, the attempt is failed and a retry is considered.
     */
    private void startPlaceTimer() {
        mManager.writeLog(getId() + " Start Place Timer, value: " + timeout, null, FsAdPlace.this);
        Log.d(TAG, getId() + " Start Place Timer, value: " + timeout);
        mPlaceTimer.stop(() -> {
            mManager.writeLog(getId() + " Place Timer Restarted", null, FsAdPlace.this);
            Log.d(TAG, getId() + " Place Timer Restarted");
            return null;
        });
        mPlaceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                failPlaceTimer();
                tryReloadPlace();
            }
        }, timeout * 1000L);
    }

    /**
     * The queue is cleared and the provider timer stopped so no further unit is tried. Clearing
     * the current provider makes callbacks arriving later from it fail the provider !=
     * mCurrentProvider check.
     */
    synchronized void failPlaceTimer() {
        mCurrentUnitsQueue.clear();
        setStatus(PlaceStatus.FAILED, mCurrentUnit, false);
        mProviderTimer.stop();
        mCurrentUnit = null;
        mCurrentProvider = null;
        stopPlaceTimer();
        mManager.writeLog(getId() + " Place Timer Fired!", null, FsAdPlace.this);
        Log.d(TAG, getId() + " Place Timer Fired!");
    }

    /**
     * The cache is cleared before the request, so a failed or empty fetch leaves no stale units
     * behind.
     */
    private void fetchUnits() {
        mUnitsCache = null;
        mUnitsLastRequestTime = 0;
        mManager.fetchAdUnits(FsAdPlace.this, new FsAd.AdUnitsFetchHandler() {
            @Override
            public void onSuccess(ArrayList<FsAdUnit> units) {
                // An empty list still reaches loadNextProvider, which marks the place FAILED and
                // starts the retry logic.
                mCurrentUnitsQueue = new ArrayList<>(units);
                if (units.size() > 0) {
                    mUnitsCache = new ArrayList<>(units);
                    mUnitsLastRequestTime = new Date().getTime();
                }

                try {
                    if (mCurrentUnitsQueue.size() > 1) {
                        startPlaceTimer();
                    }
                    loadNextProvider();
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(String errorMessage) {
                // A fetch error sets FAILED without calling tryReloadPlace, so no automatic retry
                // follows it.
                mManager.writeLog(String.format("%s Fetch Units Error", getId()), errorMessage, FsAdPlace.this);
                setStatus(PlaceStatus.FAILED, null, false);
            }
        });
    }

    /**
     * With noAutoReload set, nothing happens and the status stays FAILED. Starting from 5, five
     * failures each cause one RETRY load; the sixth failure moves the place to LIMIT.
     */
    private void tryReloadPlace() {
        if (noAutoReload) {
            return;
        }
        if (retryCount > 0) {
            setStatus(PlaceStatus.RETRY, null, false);
            Log.d(TAG, "RETRY");
            retryCount--;
            load(mActivity);
        } else {
            Log.d(TAG, "LIMIT");
            setStatus(PlaceStatus.LIMIT, null, false);
            mReloadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The status check means a place that a manual load has already moved out of
                    // LIMIT is left alone.
                    if (noAutoReload || mStatus != PlaceStatus.LIMIT) {
                        return;
                    }
                    setStatus(PlaceStatus.RETRY, null, false);
                    Log.d(TAG, "RETRY");
                    retryCount = 5;
                    load(mActivity);
                }
            }, LIMIT_DELAY);
        }
    }

    /**
     * loadNextProvider treats a null result as a failed unit.
     */
    public FsAdProvider getProvider(FsAdUnit unit) {
        return ProviderUtils.Companion.getProvider(mActivity, mContext, mManager, this, unit);
    }

    /**
     * Removes the head of the queue and starts its provider; any previous provider is dropped and
     * its timer stopped first. An empty queue ends the attempt as FAILED, records the loading time
     * and tries a reload.
     */
    private synchronized void loadNextProvider() {
        int queueSize = mCurrentUnitsQueue.size();
        mManager.writeLog(getId() + " Start Provider loading. Queue size: " + queueSize, null, this);
        Log.d(TAG, getId() + " Start Provider loading. Queue size: " + queueSize);

        if (mCurrentProvider != null) {
            mCurrentProvider = null;
            mProviderTimer.stop();
        }

        if (queueSize <= 0) {
            setStatus(PlaceStatus.FAILED, null, false);
            stopPlaceTimer();
            trackLoadingTime();
            tryReloadPlace();
            return;
        }

        final FsAdUnit unit;
        try {
            unit = mCurrentUnitsQueue.remove(0);
        } catch (Throwable e) {
            return;
        }

        if (unit == null) {
            return;
        }

        // With no provider for the unit, the place goes FAILED and the place timer stops; the rest
        // of the queue is not tried and no reload is triggered.
        mCurrentProvider = getProvider(unit);
        if (mCurrentProvider == null) {
            setStatus(PlaceStatus.FAILED, unit, false);
            stopPlaceTimer();
            return;
        }

        mCurrentUnit = unit;
        mCurrentProvider.setDelegate(this);
        mCurrentProvider.load();

        // This local value is only for logging and hides the field of the same name; the schedule
        // below uses getDelay directly.
        int timeout = getDelay() / 1000;
        mManager.writeLog(getId() + " Timeout on provider: " + timeout, null, FsAdPlace.this);
        Log.d(TAG, "Timeout on provider: " + timeout);

        // Each provider gets getDelay() ms. If no status arrives in time, it is marked failed and
        // the next unit is tried. The timer thread holds the place's lock, and a timer that fires
        // after this provider was replaced does nothing.
        final FsAdProvider provider = mCurrentProvider;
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
     * last is computed before the current unit and provider are cleared. Clearing them means later
     * callbacks from the timed-out provider are ignored.
     */
    synchronized void failProvider() {
        mManager.writeLog(getId() + " Loading timeout", null, FsAdPlace.this);
        Log.d(TAG, getId() + " Loading timeout");
        boolean last = mCurrentUnitsQueue.size() == 0;
        if (mCurrentUnit != null) {
            // mCurrentProvider is used directly here because loadNextProvider sets it together
            // with mCurrentUnit.
            mManager.writeLog(String.format("%s Provider %s (%s) Timer Over", getId(), mCurrentUnit.getProviderName(), mCurrentProvider.mNetwork), String.format("Is Last: %s", last ? " true" : "false"), FsAdPlace.this);
            mDelegate.placeProviderTimeOver(this, mCurrentUnit, mCurrentProvider, last);
        }
        mCurrentUnit = null;
        mCurrentProvider = null;
    }

    /**
     * Converts seconds to milliseconds; the default 10 gives 10000.
     */
    private int getDelay() {
        return providerTimeout * 1000;
    }

    /**
     * WATCHED and CLICKED are tracked before the stale-provider check, so these events from a
     * replaced provider are still reported. The switches read provider.getStatus(); the status
     * argument appears only in the log line.
     */
    @Override
    public synchronized void providerStatusDidChanged(FsAdProvider provider, FsAdProvider.ProviderStatus status) {
        // Начало Посыл события WATCHED и CLICKED
        switch (provider.getStatus()) {
            case WATCHED:
                watchedTime = System.currentTimeMillis();
                PndTrackerEventKt.adWatched(this, provider);
                break;
            case CLICKED:
                PndTrackerEventKt.adClicked(this, provider);
                break;
        }
        // Конец Посыл события WATCHED и CLICKED

        if (provider != mCurrentProvider) {
            return;
        }

        mManager.writeLog(String.format("%s Provider %s (%s) Status %s", getId(), provider.getUnit().getProviderName(), provider.mNetwork, status.name()), null, this);
        // Any status from the current provider, not just LOADED or FAILED, cancels its load
        // timeout.
        mProviderTimer.stop();

        switch (provider.getStatus()) {
            case LOADED:
                mManager.writeLog(getId() + " Place Loaded", null, FsAdPlace.this);
                Log.d(TAG, getId() + " Place Loaded");
                stopPlaceTimer();
                setStatus(PlaceStatus.LOADED, mCurrentUnit, false);
                PndTrackerEventKt.adLoaded(this, provider);
                trackLoadingTime(); // Параметр, чтобы узнать время, сколько подгружается конкретный Place Статистика
                break;

            case FAILED:
                Log.d(TAG, getId() + " Provider failed");
                // last is computed before loadNextProvider removes another unit, so it tells the
                // delegate whether this was the final unit.
                boolean last = mCurrentUnitsQueue.size() == 0;
                mDelegate.placeProviderDidFailed(this, mCurrentUnit, mCurrentProvider, last);
                try {
                    loadNextProvider();
                } catch (Throwable ignored) {
                }
                break;

            case OPENING:
                setStatus(PlaceStatus.OPENING, mCurrentUnit, false);
                break;

            case OPENED:
                setStatus(PlaceStatus.OPENED, mCurrentUnit, false);
                PndTrackerEventKt.adDisplayed(this, provider);
                // Trackers for units that are neither PROVIDER_MAX nor PROVIDER_ADMOB, and not
                // mediation, record a watch when the ad opens; the others report it through the
                // WATCHED case above. Integer.parseInt throws NumberFormatException on a
                // non-numeric provider id.
                if ((Integer.parseInt(mCurrentUnit.getProviderId()) != ProviderType.PROVIDER_MAX.getId()) && (Integer.parseInt(mCurrentUnit.getProviderId()) != ProviderType.PROVIDER_ADMOB.getId()) && !provider.getUnit().isMediation()) {
                    PndTrackerEventKt.adWatched(this, provider);
                }
                break;

            case CLOSED:
                setStatus(PlaceStatus.CLOSED, mCurrentUnit, false);
                // After a close, loading starts again at once with a fresh retry budget, so
                // another ad can be ready; load accepts the CLOSED state.
                if (!noAutoReload) {
                    retryCount = 5;
                    load(mActivity);
                }
                break;

            case REWARDED:
                setStatus(PlaceStatus.REWARDED, mCurrentUnit, false);
                break;

            case CLICKED:
                setStatus(PlaceStatus.CLICKED, mCurrentUnit, false);
                break;

            case DISPLAY_FAILED:
                PndTrackerEventKt.adDisplayFailed(this, provider);
                break;
        }
    }

    /**
     * Elapsed whole seconds are put into 5-second buckets whose upper bound is inclusive. For
     * example, 12,400 ms gives 12 s and "10-15", and exactly 5 s gives "0-5". Negative or larger
     * values give "30+".
     */
    private void trackLoadingTime() { // Параметр, чтобы узнать время, сколько подгружается конкретный Place Статистика
        Map<String, Object> params = new HashMap<>();
        long currentTime = System.currentTimeMillis();
        long timeInSeconds = (currentTime - this.startLoadingTime) / 1000;
        String adLoadingTime;

        if (timeInSeconds >= 0 && timeInSeconds <= 5) {
            adLoadingTime = "0-5";
        } else if (timeInSeconds > 5 && timeInSeconds <= 10) {
            adLoadingTime = "5-10";
        } else if (timeInSeconds > 10 && timeInSeconds <= 15) {
            adLoadingTime = "10-15";
        } else if (timeInSeconds > 15 && timeInSeconds <= 20) {
            adLoadingTime = "15-20";
        } else if (timeInSeconds > 20 && timeInSeconds <= 25) {
            adLoadingTime = "20-25";
        } else if (timeInSeconds > 25 && timeInSeconds <= 30) {
            adLoadingTime = "25-30";
        } else {
            adLoadingTime = "30+";
        }

        params.put("Time", adLoadingTime);
        params.put("Last Status", getStatus().name());
        params.put("Place Id", String.valueOf(mId));
        if (mCurrentUnit != null) {
            params.put("Unit Block Id", mCurrentUnit.getBlockId());
            params.put("Unit Provider Id", mCurrentUnit.getProviderId());
        }
        analyticsManager.statisticsEvent("ad", "Place Loading Time", new JSONObject(params));
    }

    /**
     * Receives every status change through placeStatusDidChanged. The other two methods report a
     * provider that timed out or failed, with last set when no units remain in the queue.
     */
    public interface PlaceDelegate {
        void placeStatusDidChanged(FsAdPlace place, PlaceStatus status, FsAdUnit unit, boolean isFirst);

        void placeProviderTimeOver(FsAdPlace place, FsAdUnit unit, FsAdProvider provider, boolean last);

        void placeProviderDidFailed(FsAdPlace place, FsAdUnit unit, FsAdProvider provider, boolean last);
    }

}
