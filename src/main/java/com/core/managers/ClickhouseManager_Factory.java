/*
 * A Dagger Factory that builds a ClickhouseManager from an AnalyticsManager and a ClickHouseApi,
 * passed in that order. The create overloads take either javax.inject providers, which are wrapped
 * with Providers.asDaggerProvider, or Dagger providers used as given.
 */
package com.core.managers;

import com.core.network.api.ClickHouseApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClickhouseManager_Factory implements Factory<ClickhouseManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickHouseApi> clickHouseApiProvider;

  public ClickhouseManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickHouseApi> clickHouseApiProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickHouseApiProvider = clickHouseApiProvider;
  }

  @Override
  public ClickhouseManager get() {
    // Each get() asks both providers again and returns a new ClickhouseManager. This factory
    // caches nothing between calls.
    return newInstance(analyticsManagerProvider.get(), clickHouseApiProvider.get());
  }

  public static ClickhouseManager_Factory create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<ClickHouseApi> clickHouseApiProvider) {
    return new ClickhouseManager_Factory(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(clickHouseApiProvider));
  }

  public static ClickhouseManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickHouseApi> clickHouseApiProvider) {
    return new ClickhouseManager_Factory(analyticsManagerProvider, clickHouseApiProvider);
  }

  public static ClickhouseManager newInstance(AnalyticsManager analyticsManager,
      ClickHouseApi clickHouseApi) {
    // Argument order must match the ClickhouseManager constructor: analytics first, then the API.
    return new ClickhouseManager(analyticsManager, clickHouseApi);
  }
}
