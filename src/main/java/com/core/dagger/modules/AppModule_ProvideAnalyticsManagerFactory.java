/*
 * Supplies AnalyticsManager by resolving a Context and a ForwardStatManager from their providers,
 * passing them to AppModule.provideAnalyticsManager and rejecting a null result. get() keeps no
 * instance, so each call builds a new manager unless the caller keeps the result.
 */
package com.core.dagger.modules;

import android.content.Context;

import com.core.managers.AnalyticsManager;
import com.core.managers.ForwardStatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<ForwardStatManager> forwardStatManagerProvider;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module,
      Provider<Context> mContextProvider,
      Provider<ForwardStatManager> forwardStatManagerProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.forwardStatManagerProvider = forwardStatManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Arguments are evaluated left to right, so Context is resolved before ForwardStatManager,
    // which in turn needs AppApi.
    return provideAnalyticsManager(module, mContextProvider.get(), forwardStatManagerProvider.get());
  }

  /**
   * Adapts plain javax.inject providers to Dagger's Provider type and passes them to the
   * constructor; the overload below takes Dagger providers as they are.
   */
  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      javax.inject.Provider<Context> mContextProvider,
      javax.inject.Provider<ForwardStatManager> forwardStatManagerProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, Providers.asDaggerProvider(mContextProvider), Providers.asDaggerProvider(forwardStatManagerProvider));
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module,
      Provider<Context> mContextProvider, Provider<ForwardStatManager> forwardStatManagerProvider) {
    return new AppModule_ProvideAnalyticsManagerFactory(module, mContextProvider, forwardStatManagerProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AppModule instance,
      Context mContext, ForwardStatManager forwardStatManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(mContext, forwardStatManager));
  }
}
