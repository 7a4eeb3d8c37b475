/*
 * Supplies a NetworkManager's routingManager field through the Dagger MembersInjector contract.
 * The injector keeps one provider, and each time injectMembers runs it takes an FsRoutingManager
 * from it and assigns it to the instance.
 */
package com.ixsania.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkManager_MembersInjector implements MembersInjector<NetworkManager> {

    private final Provider<FsRoutingManager> routingManagerProvider;

    public NetworkManager_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
        this.routingManagerProvider = routingManagerProvider;
    }

    public static MembersInjector<NetworkManager> create(
            Provider<FsRoutingManager> routingManagerProvider) {
        return new NetworkManager_MembersInjector(routingManagerProvider);
    }

    @Override
    public void injectMembers(NetworkManager instance) {
        // The provider is asked again on every call, so whether instances share one routing
        // manager depends on how that provider is scoped.
        injectRoutingManager(instance, routingManagerProvider.get());
    }

    public static void injectRoutingManager(NetworkManager instance, FsRoutingManager routingManager) {
        instance.routingManager = routingManager;
    }
}
