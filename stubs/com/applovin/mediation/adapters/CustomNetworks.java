// Stand-in for the AppLovin MAX SDK (not served here): the dashboard's custom networks, which tests set.
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

// Not an SDK class: ad unit id -> {adapter class name, third-party placement id}, as the dashboard would map it.
public final class CustomNetworks {
    private static final Map<String, String[]> networks = new HashMap<>();

    private CustomNetworks() {}

    public static synchronized void put(String adUnitId, String adapterClassName, String thirdPartyPlacementId) {
        networks.put(adUnitId, new String[]{adapterClassName, thirdPartyPlacementId});
    }

    public static synchronized boolean has(String adUnitId) {
        return networks.containsKey(adUnitId);
    }

    // Builds and initialises the adapter for the unit, as MAX does before each load.
    public static <T extends MaxAdapter> T create(String adUnitId, Activity activity, Class<T> type) throws ReflectiveOperationException {
        Object adapter = Class.forName(network(adUnitId)[0]).getConstructor(AppLovinSdk.class)
                .newInstance(AppLovinSdk.getInstance(activity));
        T typed = type.cast(adapter);
        typed.initialize(new MaxAdapterInitializationParameters(), activity, (status, message) -> { });
        return typed;
    }

    public static MaxAdapterResponseParameters parameters(String adUnitId, Map<String, Object> localExtras) {
        return new MaxAdapterResponseParameters(network(adUnitId)[1], localExtras);
    }

    public static MaxAd ad(MaxAdFormat format, String adUnitId, MaxAdapter adapter) {
        return new MaxAd(format, adUnitId, adapter.getClass().getSimpleName(), network(adUnitId)[1]);
    }

    private static synchronized String[] network(String adUnitId) {
        return networks.get(adUnitId);
    }
}
