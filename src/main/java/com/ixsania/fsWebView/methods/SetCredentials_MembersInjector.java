/*
 * Dagger members injector that fills six manager fields of a SetCredentials instance, taking one
 * value from each Provider given at construction. create() builds the injector. injectMembers()
 * takes one value from every provider and passes it to the matching static setter, which writes
 * straight into the package-visible field. The static setters can also be called alone to set a
 * single field.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCredentials_MembersInjector implements MembersInjector<SetCredentials> {
    /**
     * Each field holds a provider rather than a value. A manager is therefore looked up on every
     * injectMembers call, and whether it is shared is decided by the component's bindings.
     */
    private final Provider<FsAuthManager> fsAuthManagerProvider;

    private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

    private final Provider<FsRoutingManager> routingManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<RegistrationManager> registrationManagerProvider;

    /**
     * Keeps the providers only; nothing is resolved until injectMembers runs.
     */
    public SetCredentials_MembersInjector(Provider<FsAuthManager> fsAuthManagerProvider,
            Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
            Provider<FsRoutingManager> routingManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<RegistrationManager> registrationManagerProvider) {
        this.fsAuthManagerProvider = fsAuthManagerProvider;
        this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
        this.routingManagerProvider = routingManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.registrationManagerProvider = registrationManagerProvider;
    }

    /**
     * Static factory used by the component; it passes the six providers to the constructor in the
     * same order.
     */
    public static MembersInjector<SetCredentials> create(
            Provider<FsAuthManager> fsAuthManagerProvider,
            Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
            Provider<FsRoutingManager> routingManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<RegistrationManager> registrationManagerProvider) {
        return new SetCredentials_MembersInjector(
                fsAuthManagerProvider,
                cookieManagerWrapperProvider,
                routingManagerProvider,
                analyticsManagerProvider,
                networkManagerProvider,
                registrationManagerProvider);
    }

    /**
     * Fields are set in a fixed order with one get() per provider. If a provider throws, the
     * fields after it stay unset on this instance.
     */
    @Override
    public void injectMembers(SetCredentials instance) {
        injectFsAuthManager(instance, fsAuthManagerProvider.get());
        injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
        injectRoutingManager(instance, routingManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
        injectRegistrationManager(instance, registrationManagerProvider.get());
    }

    /**
     * Each static inject method assigns the field directly, so SetCredentials must keep these
     * fields non-private and in this package.
     */
    public static void injectFsAuthManager(SetCredentials instance, FsAuthManager fsAuthManager) {
        instance.fsAuthManager = fsAuthManager;
    }

    public static void injectCookieManagerWrapper(SetCredentials instance, CookieManagerWrapper cookieManagerWrapper) {
        instance.cookieManagerWrapper = cookieManagerWrapper;
    }

    public static void injectRoutingManager(SetCredentials instance, FsRoutingManager routingManager) {
        instance.routingManager = routingManager;
    }

    public static void injectAnalyticsManager(SetCredentials instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNetworkManager(SetCredentials instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void injectRegistrationManager(SetCredentials instance, RegistrationManager registrationManager) {
        instance.registrationManager = registrationManager;
    }
}
