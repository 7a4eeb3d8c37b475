/*
 * Dagger factory that builds a ClickhouseManager from a NetworkManager and an AnalyticsManager,
 * taking both from providers passed in at construction.
 */
package com.ixsania.utils;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickhouseManager_Factory implements Factory<ClickhouseManager> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ClickhouseManager_Factory(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves both providers on each call and constructs a new manager each time, so any sharing of
   * instances depends on how the providers are scoped.
   */
  @Override
  public ClickhouseManager get() {
    return newInstance(mNetworkManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static ClickhouseManager_Factory create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ClickhouseManager_Factory(mNetworkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds a manager directly from dependencies already in hand, with no providers involved.
   */
  public static ClickhouseManager newInstance(NetworkManager mNetworkManager,
      AnalyticsManager analyticsManager) {
    return new ClickhouseManager(mNetworkManager, analyticsManager);
  }
}
