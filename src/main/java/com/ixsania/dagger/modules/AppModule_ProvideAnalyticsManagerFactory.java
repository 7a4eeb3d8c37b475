/*
 * Connects AppModule.provideAnalyticsManager to Dagger: get() pulls a Context and a NetworkManager
 * from its providers and passes them to the static provideAnalyticsManager, which can also be
 * called directly with values already resolved. The factory keeps no instance, so each get()
 * builds a new manager.
 */
package com.ixsania.dagger.modules;

import android.content.Context;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module,
      Provider<Context> mContextProvider, Provider<NetworkManager> mNetworkManagerProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Providers are read at get() time, not at construction, so the factory can be created before
    // its dependencies exist.
    return provideAnalyticsManager(module, mContextProvider.get(), mNetworkManagerProvider.get());
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      Provider<Context> mContextProvider, Provider<NetworkManager> mNetworkManagerProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, mContextProvider, mNetworkManagerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AppModule module, Context context,
      NetworkManager networkManager) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsManager(context, networkManager));
  }
}
