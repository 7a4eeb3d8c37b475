/*
 * Connects AppModule.provideNetworkManager to Dagger: get() resolves an FsRoutingManager and a
 * PNDSign and forwards them to the static provideNetworkManager. Each call goes back to the
 * module, since the factory stores only its providers.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final AppModule module;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public AppModule_ProvideNetworkManagerFactory(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.routingManagerProvider = routingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public NetworkManager get() {
    // The routing-manager provider is read before the signer provider; if either throws, the
    // module method is never reached.
    return provideNetworkManager(module, routingManagerProvider.get(), pndSignProvider.get());
  }

  public static AppModule_ProvideNetworkManagerFactory create(AppModule module,
      Provider<FsRoutingManager> routingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new AppModule_ProvideNetworkManagerFactory(module, routingManagerProvider, pndSignProvider);
  }

  public static NetworkManager provideNetworkManager(AppModule module,
      FsRoutingManager routingManager, PNDSign sign) {
    // A null NetworkManager from the module becomes a NullPointerException here rather than
    // reaching dependants.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkManager(routingManager, sign));
  }
}
