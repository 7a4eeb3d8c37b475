/*
 * Sets FsMaxBannerProvider's package-private analyticsManager field from a javax.inject Provider,
 * acting as a Dagger MembersInjector. Each injectMembers call takes a fresh value from the
 * provider with get() and assigns it through the static injectAnalyticsManager. Callers that
 * already hold an AnalyticsManager can call that static method directly.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMaxBannerProvider_MembersInjector implements MembersInjector<FsMaxBannerProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxBannerProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxBannerProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxBannerProvider_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsMaxBannerProvider instance) {
    // The provider is queried on every call, so each injected instance receives whatever get()
    // returns at that time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxBannerProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
