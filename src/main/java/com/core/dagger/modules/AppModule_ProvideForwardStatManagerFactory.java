/*
 * Supplies ForwardStatManager from an AppApi, which NetworkModule builds from Retrofit.
 * AnalyticsManager depends on this manager, so it sits at the bottom of the analytics chain.
 */
package com.core.dagger.modules;

import com.core.managers.ForwardStatManager;
import com.core.network.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideForwardStatManagerFactory implements Factory<ForwardStatManager> {
  private final AppModule module;

  private final Provider<AppApi> apiProvider;

  public AppModule_ProvideForwardStatManagerFactory(AppModule module, Provider<AppApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ForwardStatManager get() {
    // Each call resolves AppApi again and calls AppModule.provideForwardStatManager; no manager is
    // kept in this factory.
    return provideForwardStatManager(module, apiProvider.get());
  }

  public static AppModule_ProvideForwardStatManagerFactory create(AppModule module,
      javax.inject.Provider<AppApi> apiProvider) {
    return new AppModule_ProvideForwardStatManagerFactory(module, Providers.asDaggerProvider(apiProvider));
  }

  public static AppModule_ProvideForwardStatManagerFactory create(AppModule module,
      Provider<AppApi> apiProvider) {
    return new AppModule_ProvideForwardStatManagerFactory(module, apiProvider);
  }

  /**
   * Being static, it can be called with an AppApi already in hand, skipping the provider; a null
   * result throws a NullPointerException.
   */
  public static ForwardStatManager provideForwardStatManager(AppModule instance, AppApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideForwardStatManager(api));
  }
}
