/*
 * Fills the four dependency fields of App from Dagger providers. The two create factories build
 * the same injector: one takes Dagger's own Provider type, and the other takes
 * javax.inject.Provider values adapted with Providers.asDaggerProvider. injectMembers asks each
 * provider for one value and hands it to the matching static inject method, which writes the field
 * directly, so App must expose those fields to this package. The static inject methods can also be
 * called on their own to set a single field.
 */
package com.core;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.FsAuthManager;
import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class App_MembersInjector implements MembersInjector<App> {
    /**
     * Each provider is read once per injectMembers call. Whether it returns a new or a shared
     * object depends on how the binding is scoped in the component.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<FsAuthManager> authManagerProvider;
    private final Provider<AppApi> appApiProvider;
    private final Provider<ClickhouseManager> clickhouseManagerProvider;

    public App_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
                               Provider<FsAuthManager> authManagerProvider,
                               Provider<AppApi> appApiProvider,
                               Provider<ClickhouseManager> clickhouseManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.appApiProvider = appApiProvider;
        this.clickhouseManagerProvider = clickhouseManagerProvider;
    }

    public static MembersInjector<App> create(Provider<AnalyticsManager> analyticsManagerProvider,
                                              Provider<FsAuthManager> authManagerProvider,
                                              Provider<AppApi> appApiProvider, Provider<ClickhouseManager> clickhouseManagerProvider) {
        // The arguments are positional, so their order here must match the constructor's parameter
        // order.
        return new App_MembersInjector(analyticsManagerProvider, authManagerProvider, appApiProvider, clickhouseManagerProvider);
    }

    /**
     * Overload for callers holding javax.inject providers. Each one is wrapped so the constructor
     * only sees the Dagger type, and the result behaves like the other create.
     */
    public static MembersInjector<App> create(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
                                              javax.inject.Provider<FsAuthManager> authManagerProvider,
                                              javax.inject.Provider<AppApi> appApiProvider, javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider) {
        return new App_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider),
                Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(appApiProvider),
                Providers.asDaggerProvider(clickhouseManagerProvider));
    }

    @Override
    public void injectMembers(App instance) {
        // The order is fixed: analytics, auth, API, then the ClickhouseManager. If a provider
        // throws, the fields after it stay unset.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectAppApi(instance, appApiProvider.get());
        injectClickhouseManager(instance, clickhouseManagerProvider.get());
    }

    /**
     * This is a plain field write with no null check, so passing null clears the field.
     */
    public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectAuthManager(App instance, FsAuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void injectAppApi(App instance, AppApi appApi) {
        instance.appApi = appApi;
    }

    public static void injectClickhouseManager(App instance, ClickhouseManager clickhouseManager) {
        instance.clickhouseManager = clickhouseManager;
    }
}
