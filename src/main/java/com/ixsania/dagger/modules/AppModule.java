/*
 * Supplies the app's shared managers to a Dagger graph: a PNDSign and an FsRoutingManager feed
 * NetworkManager, which with the stored Context feeds AnalyticsManager, and both of those feed
 * ClickhouseManager. CookieManagerWrapper uses the routing manager alone, and RegistrationManager
 * needs nothing. Dagger fills each parameter from the other bindings, so construction follows
 * these dependencies, not the order of the methods here.
 */
package com.ixsania.dagger.modules;

import android.content.Context;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.utils.ClickhouseManager;
import com.panda.signapp.PNDSign;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Модуль, предоставляющий синглтоны приложения. Хранит контекст приложения в поле mAppContext.
 */
@Module
public class AppModule {
    private Context mAppContext;

    public AppModule(Context appContext) {
        this.mAppContext = appContext;
    }

    @Provides
    @Singleton
    NetworkManager provideNetworkManager(FsRoutingManager routingManager, PNDSign sign) {
        return new NetworkManager(routingManager, sign);
    }

    @Provides
    @Singleton
    Context provideContext() {
        // Hands out the context given to the constructor unchanged, so every consumer of Context
        // in the graph shares that one object.
        return mAppContext;
    }

    @Provides
    @Singleton
    AnalyticsManager provideAnalyticsManager(Context context, NetworkManager networkManager) {
        return new AnalyticsManager(context, networkManager);
    }

    @Provides
    @Singleton
    ClickhouseManager provideClickhouseManager(NetworkManager networkManager, AnalyticsManager analyticsManager) {
        return new ClickhouseManager(networkManager, analyticsManager);
    }

    @Provides
    @Singleton
    CookieManagerWrapper provideCookieManager(FsRoutingManager routingManager) {
        return new CookieManagerWrapper(routingManager);
    }

    @Provides
    @Singleton
    RegistrationManager provideRegistrationManager() {
        return new RegistrationManager();
    }

    @Provides
    @Singleton
    PNDSign providePNDSign() {
        // Built from fixed constructor arguments, so every graph gets a signer with the same
        // values.
        return new PNDSign("YOUR_PND_SIGN_KEY", 1256551547);
    }
}
