/*
 * Holds the single FsAd engine, created on the first getAd, and hands it an internal fan-out
 * listener plus the injected auth manager. Each place event from the engine goes to the fan-out.
 * The fan-out moves it to the main thread and passes it to every registered listener in
 * registration order. Separately, it keeps a map from block id to a provider, which native ad
 * screens put, read and remove.
 */
package com.core.managers;

import com.core.App;
import com.core.fsAd.FsAd;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdProvider;
import com.core.utils.PndTrackerEventKt;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

/**
 * Owns the FsAd engine, fans place events out to the listeners on the main thread and keeps the
 * presented providers by block id for the native ad screens.
 */
public class FsAdManager implements BaseManager {
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    FsAuthManager mAuthManager;
    private FsAd mAd;
    private final List<FsAdPlaceStatusChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private final Map<String, FsAdProvider> mProviders = new HashMap<>();

    public FsAdManager() {
        // Field initializers, mFanOut among them, have already run by now, and injection fills
        // mAuthManager before any getAd call can pass it on.
        App.getAppComponent().inject(this);
    }

    /**
     * Synchronized, so two threads calling this first still build only one engine.
     */
    public synchronized FsAd getAd() {
        if (mAd == null) mAd = new FsAd(mFanOut, mAuthManager);
        return mAd;
    }

    public void setCountry(String country) {
        getAd().setCountry(country);
    }

    /**
     * Does nothing when the place has not been loaded yet.
     */
    public void trackIntent(int placeId, int statPlaceId) {
        FsAdPlace place = getAd().getPlace(placeId);
        if (place != null) place.setIntentTime(statPlaceId);
    }

    public void trackSuppressedIntent(int placeId, int statPlaceId) {
        FsAdPlace place = getAd().getPlace(placeId);
        if (place != null) PndTrackerEventKt.adSuppressedIntent(place, statPlaceId);
    }

    /**
     * One provider per block id; putting a second one for the same id replaces the first.
     */
    public synchronized void putProvider(String blockId, FsAdProvider provider) {
        mProviders.put(blockId, provider);
    }

    public synchronized FsAdProvider getProvider(String blockId) {
        return mProviders.get(blockId);
    }

    public synchronized void removeProvider(String blockId) {
        mProviders.remove(blockId);
    }

    public void reportNullNativeAd(String providerId) {
        try {
            // A JSONException while building the payload drops the event without reporting it.
            mAnalyticsManager.statisticsEvent("ad", "Null Native Ad", new JSONObject().put("Provider Id", providerId));
        } catch (JSONException ignored) {
        }
    }

    public void addPlaceStatusChangeListener(FsAdPlaceStatusChangeListener listener) {
        mListeners.add(listener);
    }

    public void removePlaceStatusChangeListener(FsAdPlaceStatusChangeListener listener) {
        mListeners.remove(listener);
    }

    private final FsAdPlaceStatusChangeListener mFanOut = new FsAdPlaceStatusChangeListener() {
        @Override
        public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {
            FsAd.runOnMain(() -> {
                // The copy-on-write list is iterated as a snapshot, so a listener that removes
                // itself during dispatch still receives this event.
                for (FsAdPlaceStatusChangeListener listener : mListeners) listener.adPlaceStatusDidChange(place, status);
            });
        }

        @Override
        public void adProviderFailed(FsAdPlace place, FsAdProvider provider) {
            FsAd.runOnMain(() -> {
                for (FsAdPlaceStatusChangeListener listener : mListeners) listener.adProviderFailed(place, provider);
            });
        }
    };

    public interface FsAdPlaceStatusChangeListener {
        void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status);

        void adProviderFailed(FsAdPlace place, FsAdProvider provider);
    }
}
