/*
 * Builds a GeoManager through its constructor, passing an analytics manager and an API client
 * taken from two providers. Each get call constructs a new GeoManager. The create overloads accept
 * either Dagger or javax.inject providers and wrap the javax ones first.
 */
package com.core.managers;

import com.core.network.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GeoManager_Factory implements Factory<GeoManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppApi> apiProvider;

  public GeoManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppApi> apiProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GeoManager get() {
    return newInstance(analyticsManagerProvider.get(), apiProvider.get());
  }

  public static GeoManager_Factory create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AppApi> apiProvider) {
    return new GeoManager_Factory(
        Providers.asDaggerProvider(analyticsManagerProvider),
        Providers.asDaggerProvider(apiProvider));
  }

  public static GeoManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppApi> apiProvider) {
    return new GeoManager_Factory(analyticsManagerProvider, apiProvider);
  }

  /**
   * Lets callers construct with dependencies they already hold, without going through the
   * providers.
   */
  public static GeoManager newInstance(AnalyticsManager analyticsManager, AppApi api) {
    return new GeoManager(analyticsManager, api);
  }
}
