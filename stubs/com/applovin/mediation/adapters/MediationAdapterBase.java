// Stand-in for the AppLovin MAX SDK (not served here): only what this app calls.
package com.applovin.mediation.adapters;

import android.content.Context;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase implements MaxAdapter {
    private final AppLovinSdk sdk;

    public MediationAdapterBase(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    protected Context getApplicationContext() {
        return sdk.getApplicationContext();
    }
}
