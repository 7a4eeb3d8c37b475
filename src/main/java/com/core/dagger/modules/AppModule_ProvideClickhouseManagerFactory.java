/*
 * Supplies ClickhouseManager: on each get() it pulls an AnalyticsManager and a ClickHouseApi from
 * the stored providers, calls AppModule.provideClickhouseManager with them and null-checks the
 * result. AnalyticsManager itself needs ForwardStatManager and AppApi, so one get() here can walk
 * that whole chain.
 */
package com.core.dagger.modules;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.network.api.ClickHouseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideClickhouseManagerFactory implements Factory<ClickhouseManager> {
  private final AppModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickHouseApi> apiProvider;

  public AppModule_ProvideClickhouseManagerFactory(AppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ClickHouseApi> apiProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ClickhouseManager get() {
    // AnalyticsManager is resolved first, then ClickHouseApi; nothing is stored, so repeated calls
    // reach the module method again.
    return provideClickhouseManager(module, analyticsManagerProvider.get(), apiProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads end up
   * with the same field types.
   */
  public static AppModule_ProvideClickhouseManagerFactory create(AppModule module,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<ClickHouseApi> apiProvider) {
    return new AppModule_ProvideClickhouseManagerFactory(module, Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(apiProvider));
  }

  public static AppModule_ProvideClickhouseManagerFactory create(AppModule module,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ClickHouseApi> apiProvider) {
    return new AppModule_ProvideClickhouseManagerFactory(module, analyticsManagerProvider, apiProvider);
  }

  public static ClickhouseManager provideClickhouseManager(AppModule instance,
      AnalyticsManager analyticsManager, ClickHouseApi api) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideClickhouseManager(analyticsManager, api));
  }
}
