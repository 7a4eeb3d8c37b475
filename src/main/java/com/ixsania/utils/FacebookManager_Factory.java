/*
 * Dagger factory that creates FacebookManager instances, taking the NetworkManager and
 * AnalyticsManager from providers it stores at construction.
 */
package com.ixsania.utils;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FacebookManager_Factory(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Calls both providers each time and returns a newly constructed manager, so any sharing of
   * instances depends on the providers' scope.
   */
  @Override
  public FacebookManager get() {
    return newInstance(mNetworkManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static FacebookManager_Factory create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FacebookManager_Factory(mNetworkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs a manager from dependencies the caller already holds, without going through
   * providers.
   */
  public static FacebookManager newInstance(NetworkManager mNetworkManager,
      AnalyticsManager analyticsManager) {
    return new FacebookManager(mNetworkManager, analyticsManager);
  }
}
