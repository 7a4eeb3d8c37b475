/*
 * A Dagger Factory that builds a new FacebookManager on every get() call from an AnalyticsManager
 * and an AppApi, passed in that order. The two create overloads take either javax.inject
 * providers, which are wrapped with Providers.asDaggerProvider, or Dagger providers used as given.
 */
package com.core.managers;

import com.core.network.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppApi> appApiProvider;

  public FacebookManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppApi> appApiProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public FacebookManager get() {
    // The AnalyticsManager provider is asked on each call; if it is unscoped, each FacebookManager
    // gets its own AnalyticsManager instance.
    return newInstance(analyticsManagerProvider.get(), appApiProvider.get());
  }

  public static FacebookManager_Factory create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new FacebookManager_Factory(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(appApiProvider));
  }

  public static FacebookManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppApi> appApiProvider) {
    return new FacebookManager_Factory(analyticsManagerProvider, appApiProvider);
  }

  public static FacebookManager newInstance(AnalyticsManager analyticsManager, AppApi appApi) {
    return new FacebookManager(analyticsManager, appApi);
  }
}
