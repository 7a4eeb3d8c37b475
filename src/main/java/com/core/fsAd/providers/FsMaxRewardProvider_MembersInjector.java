/*
 * Dagger members injector for FsMaxRewardProvider; the constructor calls it through
 * App.getAppComponent().inject. Each injectMembers call pulls an AnalyticsManager from the stored
 * Provider and writes it straight into the instance's package-visible field, so that field cannot
 * be private.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FsMaxRewardProvider_MembersInjector implements MembersInjector<FsMaxRewardProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxRewardProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxRewardProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxRewardProvider_MembersInjector(analyticsManagerProvider);
  }

  // Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so both create
  // overloads build the same injector.
  public static MembersInjector<FsMaxRewardProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxRewardProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsMaxRewardProvider instance) {
    // The value is taken from the provider at injection time, not when the injector is built.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxRewardProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
