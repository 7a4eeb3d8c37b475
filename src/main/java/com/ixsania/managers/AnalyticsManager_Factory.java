/*
 * Dagger factory for AnalyticsManager. Each call to get reads a Context and a NetworkManager from
 * their providers and builds a new manager. newInstance builds one directly from values the caller
 * already holds.
 */
package com.ixsania.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> _mContextProvider;

  private final Provider<NetworkManager> _mNetworkManagerProvider;

  public AnalyticsManager_Factory(Provider<Context> _mContextProvider,
      Provider<NetworkManager> _mNetworkManagerProvider) {
    this._mContextProvider = _mContextProvider;
    this._mNetworkManagerProvider = _mNetworkManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // No caching happens here, so each get call runs the AnalyticsManager constructor again,
    // including its tracker user-id seeding.
    return newInstance(_mContextProvider.get(), _mNetworkManagerProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Context> _mContextProvider,
      Provider<NetworkManager> _mNetworkManagerProvider) {
    return new AnalyticsManager_Factory(_mContextProvider, _mNetworkManagerProvider);
  }

  public static AnalyticsManager newInstance(Context context, NetworkManager networkManager) {
    return new AnalyticsManager(context, networkManager);
  }
}
