/*
 * Declares how the app-wide objects are built for Dagger: each Singleton Provides method creates
 * one manager, API wrapper, database or signer from the dependencies passed in as parameters.
 * Dagger fills those parameters from other provides methods, so the chains run Context to
 * AppDatabase to NotificationsDbUtils, and AppApi to ForwardStatManager to AnalyticsManager, which
 * ClickhouseManager and GeoManager then take. The only state is the Context given to the
 * constructor, which provideContext returns.
 */
package com.core.dagger.modules;

import android.content.Context;

import androidx.room.Room;

import com.core.App;
import com.core.R;
import com.core.db.AppDatabase;
import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.ForwardStatManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.GeoManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;
import com.core.network.api.ClickHouseApi;
import com.core.utils.NotificationsDbUtils;
import com.panda.signapp.PNDSign;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is a Dagger module. We use this to pass in the context dependency to the
 * injectable classes which require Context instances in their constructors.
 */
@dagger.Module
public class AppModule {

    /**
     * Held for the module's lifetime and handed to every provider that asks for a Context,
     * provideDB included.
     */
    private final Context mAppContext;

    public AppModule(Context context) {
        mAppContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mAppContext;
    }

    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManager(Context mContext, ForwardStatManager forwardStatManager) {
        return new AnalyticsManager(mContext, forwardStatManager);
    }

    @Provides
    @Singleton
    ClickhouseManager provideClickhouseManager(AnalyticsManager analyticsManager, ClickHouseApi api) {
        return new ClickhouseManager(analyticsManager, api);
    }

    @Provides
    @Singleton
    CookieManagerWrapper provideCookieManager(FsRoutingManager mRoutingManager) {
        return new CookieManagerWrapper(mRoutingManager);
    }

    @Provides
    @Singleton
    RegistrationManager provideRegistrationManager() {
        return new RegistrationManager();
    }

    @Provides
    @Singleton
    PNDSign providePNDSign() {
        // Takes the key string and seed integer from resources through App.getContext(), not
        // through mAppContext, which is why this method needs no injected arguments.
        return new PNDSign(App.getContext().getString(R.string.pnd_sign_key),
                App.getContext().getResources().getInteger(R.integer.pnd_sign_seed));
    }

    @Provides
    @Singleton
    ForwardStatManager provideForwardStatManager(AppApi api) {
        return new ForwardStatManager(api);
    }

    @Provides
    @Singleton
    AppDatabase provideDB(Context context) {
        // Room names the database app_database and the Context decides where it is stored; the
        // Singleton scope keeps one AppDatabase per component.
        return Room.databaseBuilder(context,
                AppDatabase.class, "app_database").build();
    }

    @Provides
    @Singleton
    NotificationsDbUtils provideDBUtils(AppDatabase db) {
        return new NotificationsDbUtils(db);
    }

    @Provides
    @Singleton
    GeoManager provideGeoManager(AnalyticsManager analyticsManager, AppApi api) {
        return new GeoManager(analyticsManager, api);
    }
}
