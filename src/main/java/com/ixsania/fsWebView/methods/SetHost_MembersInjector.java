/*
 * Dagger members injector for SetHost. It stores a routing-manager provider and a network-manager
 * provider, and on injectMembers writes one value from each into the matching SetHost field.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetHost_MembersInjector implements MembersInjector<SetHost> {
    private final Provider<FsRoutingManager> routingManagerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    public SetHost_MembersInjector(Provider<FsRoutingManager> routingManagerProvider,
            Provider<NetworkManager> networkManagerProvider) {
        this.routingManagerProvider = routingManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static MembersInjector<SetHost> create(Provider<FsRoutingManager> routingManagerProvider,
            Provider<NetworkManager> networkManagerProvider) {
        return new SetHost_MembersInjector(routingManagerProvider, networkManagerProvider);
    }

    @Override
    public void injectMembers(SetHost instance) {
        // The routing manager is set before the network manager. Each provider is queried once per
        // call, so whether instances are shared depends on the component's scopes.
        injectRoutingManager(instance, routingManagerProvider.get());
        injectNetworkManager(instance, networkManagerProvider.get());
    }

    /**
     * The static setters write the package-visible fields directly and can be used on their own to
     * set one field.
     */
    public static void injectRoutingManager(SetHost instance, FsRoutingManager routingManager) {
        instance.routingManager = routingManager;
    }

    public static void injectNetworkManager(SetHost instance, NetworkManager networkManager) {
        instance.networkManager = networkManager;
    }
}
