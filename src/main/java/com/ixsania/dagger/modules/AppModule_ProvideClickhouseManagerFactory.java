/*
 * Connects AppModule.provideClickhouseManager to Dagger: get() resolves a NetworkManager and an
 * AnalyticsManager through their providers and forwards them to the static
 * provideClickhouseManager. Nothing is cached here, so each get() calls the module again.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.utils.ClickhouseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClickhouseManagerFactory implements Factory<ClickhouseManager> {
  private final AppModule module;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AppModule_ProvideClickhouseManagerFactory(AppModule module,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ClickhouseManager get() {
    // Java evaluates arguments left to right, so the NetworkManager provider runs before the
    // AnalyticsManager provider; an exception from the first stops the second from running.
    return provideClickhouseManager(module, mNetworkManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static AppModule_ProvideClickhouseManagerFactory create(AppModule module,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AppModule_ProvideClickhouseManagerFactory(module, mNetworkManagerProvider, analyticsManagerProvider);
  }

  public static ClickhouseManager provideClickhouseManager(AppModule module,
      NetworkManager networkManager, AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null ClickhouseManager.
    return Preconditions.checkNotNullFromProvides(module.provideClickhouseManager(networkManager, analyticsManager));
  }
}
