/*
 * Keeps one FsAdPlace per place id, created on the first load for that id and reused afterwards,
 * and runs every load and present on the main thread. Places report back through the PlaceDelegate
 * methods. These write a log record and pass the event to the listener given at construction, and
 * a FAILED status is also sent to the tracker. fetchAdUnits asks the rotation API for a place's
 * units, turns each response item into an FsAdUnit and hands the list or an error message to the
 * handler on the main thread. The Retrofit API object is cached and rebuilt only when the host
 * stored in the admin prefs changes.
 */
package com.core.fsAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.core.BuildConfig;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.network.api.AdmediatorApi;
import com.core.network.pojo.response.AdmediatorRotationResponse;
import com.core.utils.LogRecord;
import com.core.utils.PndTrackerEventKt;
import com.core.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad places by id, the rotation units fetch and the debug log. Place events go to the
 * listener (FsAdManager's fan-out to its listeners).
 */
public class FsAd implements FsAdPlace.PlaceDelegate {
    private final FsAdManager.FsAdPlaceStatusChangeListener mListener;
    private final FsAuthManager mAuthManager;
    /**
     * Filled only inside load's main-thread runnable. Nothing here removes an entry, so a place
     * lives as long as this object.
     */
    private final Map<Integer, FsAdPlace> mPlaces = new HashMap<>();
    /**
     * Copy-on-write, so a caller can iterate the list returned by getLog while writeLog appends
     * from another thread. Nothing here trims it.
     */
    private final List<LogRecord> mLog = new CopyOnWriteArrayList<>();
    /**
     * Sent as the country argument of every fetch; it stays empty until setCountry is called.
     */
    private String mCountry = "";
    /**
     * Host that mApi was built for; getApi compares it with the current pref to decide whether to
     * rebuild.
     */
    private String mApiHost;
    private AdmediatorApi mApi;

    public FsAd(FsAdManager.FsAdPlaceStatusChangeListener listener, FsAuthManager authManager) {
        mListener = listener;
        mAuthManager = authManager;
    }

    /**
     * Runs on the main thread: at once when already there, else posted.
     */
    public static void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs before this method returns. From any other thread
        // it runs later, so callers must not expect its effect right away.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    /**
     * Only the first load for a placeId creates the place, with this object as both its engine and
     * its delegate. Later loads overwrite the timeout, design flag, reload flag and content URLs
     * on the same place before loading again.
     */
    public void load(Activity activity, int placeId, int timeout, boolean admobIhDesign, boolean noAutoReload, List<String> contentUrls) {
        runOnMain(() -> {
            FsAdPlace place = mPlaces.get(placeId);
            if (place == null) {
                place = new FsAdPlace(activity, activity, placeId, this);
                place.setDelegate(this);
                mPlaces.put(placeId, place);
            }
            place.setTimeout(timeout);
            place.setAdmobNativeAdsIhDesign(admobIhDesign);
            place.setNoAutoReload(noAutoReload);
            place.setContentMappingUrls(contentUrls);
            place.load(activity);
        });
    }

    /**
     * When load was never called for placeId, nothing happens and no listener is told.
     */
    public void present(int placeId, int statPlaceId, String placementName, boolean fbPreloaderDisabled, ArrayList<String> event10Ads,
                        FsAdActivity activity, boolean isEventAd, boolean noAutoReload, boolean suspendedAdEnabled) {
        runOnMain(() -> {
            FsAdPlace place = mPlaces.get(placeId);
            if (place == null) return;
            place.setPreloaderDisabled(fbPreloaderDisabled);
            place.setNoAutoReload(noAutoReload);
            place.present(activity, statPlaceId, placementName, event10Ads, isEventAd);
        });
    }

    /**
     * Calls the same place.present as the other overload. realId goes in the placement-name
     * position, the event list is empty, and sendFirebaseStats is the last argument; an unknown
     * placeId is ignored.
     */
    public void present(int placeId, String realId, int statPlaceId, FsAdActivity activity, Boolean sendFirebaseStats) {
        runOnMain(() -> {
            FsAdPlace place = mPlaces.get(placeId);
            if (place != null) place.present(activity, statPlaceId, realId, new ArrayList<>(), sendFirebaseStats);
        });
    }

    public FsAdPlace getPlace(int placeId) {
        return mPlaces.get(placeId);
    }

    /**
     * Null when no place has been loaded for this id.
     */
    public FsAdPlace.PlaceStatus getPlaceStatus(int placeId) {
        FsAdPlace place = mPlaces.get(placeId);
        return place != null ? place.getStatus() : null;
    }

    /**
     * The cache stays on unless the debug pref is set. When it is off, fetchAdUnits sends "1" as
     * the last request argument instead of null.
     */
    public boolean getIsUnitsCacheEnabled() {
        return !SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false);
    }

    /**
     * The block id comes from whatever unit the place holds at the moment of logging; a null place
     * or a place with no current unit logs null.
     */
    public void writeLog(String label, String description, FsAdPlace place) {
        FsAdUnit unit = place != null ? place.getCurrentUnit() : null;
        mLog.add(new LogRecord(label, description, System.currentTimeMillis(), unit != null ? unit.getBlockId() : null));
    }

    /**
     * Returns the live list, so later records show up in it.
     */
    public List<LogRecord> getLog() {
        return mLog;
    }

    private AdmediatorApi getApi() {
        // The host is read from prefs on every call. Retrofit's baseUrl throws
        // IllegalArgumentException for a URL whose path does not end in "/".
        String host = SharedPrefs.getAdminPrefs().getString("key_admediator_host", FsRoutingManager.ADMEDIATOR_DEFAULT_HOST);
        if (mApi == null || !host.equals(mApiHost)) {
            mApiHost = host;
            mApi = new Retrofit.Builder().baseUrl(host).addConverterFactory(GsonConverterFactory.create())
                    .build().create(AdmediatorApi.class);
        }
        return mApi;
    }

    /**
     * Asks the rotation server for the place's units, in waterfall order; the handler runs on the
     * main thread.
     */
    public void fetchAdUnits(FsAdPlace place, AdUnitsFetchHandler handler) {
        // For place 7 the label is "7 Fetch Units"; it is logged before the request goes out.
        writeLog(String.format("%s Fetch Units", place.getId()), null, place);
        // The user id falls back to "" when the authorized prefs have none; the country is
        // whatever setCountry last stored.
        getApi().getRotation(mAuthManager.getAccessToken(), BuildConfig.APPLICATION_ID, place.getId(),
                SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""), BuildConfig.VERSION_NAME,
                mCountry, getIsUnitsCacheEnabled() ? null : "1").enqueue(new Callback<AdmediatorRotationResponse>() {
            @Override
            public void onResponse(Call<AdmediatorRotationResponse> call, Response<AdmediatorRotationResponse> response) {
                AdmediatorRotationResponse body = response.body();
                // Retrofit gives a null body for non-2xx responses, so HTTP 500 yields "HTTP 500".
                // A parsed body with ret other than 0 or no data passes on body.error, which may
                // itself be null.
                if (body == null || body.data == null || body.ret != 0) {
                    String error = body != null ? body.error : "HTTP " + response.code();
                    // On Android, Retrofit already delivers callbacks on the main thread, in which
                    // case runOnMain runs the handler at once.
                    runOnMain(() -> handler.onError(error));
                    return;
                }
                // A null meta leaves the place's group unchanged and gives every unit a null
                // group.
                if (body.meta != null) place.setAdGroup(body.meta.group);
                ArrayList<FsAdUnit> units = new ArrayList<>();
                // Units keep the order of the response, which is the waterfall order the place
                // tries them in.
                for (AdmediatorRotationResponse.Unit item : body.data) {
                    FsAdUnit unit = new FsAdUnit();
                    // The numeric id becomes a string stat id, so 17 becomes "17".
                    unit.setStatId(String.valueOf(item.id));
                    unit.setProviderId(item.provider_id);
                    unit.setProviderTitle(item.provider_title);
                    unit.setPredictedRevenue(item.predicted_revenue);
                    unit.setPredictedPrecision(item.predicted_precision);
                    // Copied as an int; FsAdUnit.isMediation() reports true only for 1.
                    unit.isMediation = item.is_mediation;
                    unit.setGroup(body.meta != null ? body.meta.group : null);
                    // An item without attributes leaves placement id, block id, type and template
                    // id null on its unit.
                    if (item.attributes != null) {
                        unit.setProviderPlacementId(item.attributes.provider_placement_id);
                        unit.setBlockId(item.attributes.block_id);
                        unit.setType(item.attributes.type);
                        unit.setNativeTemplateId(item.attributes.native_template_id);
                    }
                    units.add(unit);
                }
                runOnMain(() -> handler.onSuccess(units));
            }

            @Override
            public void onFailure(Call<AdmediatorRotationResponse> call, Throwable t) {
                // The handler may receive null, because a Throwable's message can be null.
                runOnMain(() -> handler.onError(t.getMessage()));
            }
        });
    }

    @Override
    public void placeStatusDidChanged(FsAdPlace place, FsAdPlace.PlaceStatus status, FsAdUnit unit, boolean isFirst) {
        // For place 7 failing, the label reads "7 Place Status FAILED" and the description is the
        // unit's provider name, or null with no unit.
        writeLog(String.format("%s Place Status %s", place.getId(), status.name()), unit != null ? unit.getProviderName() : null, place);
        if (status == FsAdPlace.PlaceStatus.FAILED) PndTrackerEventKt.adLoadFailed(place);
        // The listener is FsAdManager's fan-out, which re-posts to the main thread for each
        // registered listener.
        mListener.adPlaceStatusDidChange(place, status);
    }

    /**
     * A provider timeout reaches listeners the same way as a provider failure, so they cannot tell
     * the two apart.
     */
    @Override
    public void placeProviderTimeOver(FsAdPlace place, FsAdUnit unit, FsAdProvider provider, boolean last) {
        mListener.adProviderFailed(place, provider);
    }

    @Override
    public void placeProviderDidFailed(FsAdPlace place, FsAdUnit unit, FsAdProvider provider, boolean last) {
        mListener.adProviderFailed(place, provider);
    }

    public interface AdUnitsFetchHandler {
        void onSuccess(ArrayList<FsAdUnit> units);

        void onError(String errorMessage);
    }
}
