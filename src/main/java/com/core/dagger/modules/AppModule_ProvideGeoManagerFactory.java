/*
 * Supplies GeoManager from an AnalyticsManager and an AppApi. AppApi is reached by two paths here:
 * directly through apiProvider, and indirectly through AnalyticsManager, ForwardStatManager and
 * that manager's own AppApi provider.
 */
package com.core.dagger.modules;

import com.core.managers.AnalyticsManager;
import com.core.managers.GeoManager;
import com.core.network.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideGeoManagerFactory implements Factory<GeoManager> {
  private final AppModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppApi> apiProvider;

  public AppModule_ProvideGeoManagerFactory(AppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> apiProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GeoManager get() {
    // AnalyticsManager is resolved before AppApi; whether the two paths share one AppApi depends
    // on how its provider is scoped.
    return provideGeoManager(module, analyticsManagerProvider.get(), apiProvider.get());
  }

  /**
   * Converts the javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static AppModule_ProvideGeoManagerFactory create(AppModule module,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AppApi> apiProvider) {
    return new AppModule_ProvideGeoManagerFactory(module, Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(apiProvider));
  }

  public static AppModule_ProvideGeoManagerFactory create(AppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> apiProvider) {
    return new AppModule_ProvideGeoManagerFactory(module, analyticsManagerProvider, apiProvider);
  }

  public static GeoManager provideGeoManager(AppModule instance,
      AnalyticsManager analyticsManager, AppApi api) {
    // Throws a NullPointerException if provideGeoManager returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoManager(analyticsManager, api));
  }
}
