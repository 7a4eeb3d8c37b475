/*
 * Dagger members injector that sets the analyticsManager field of the banner provider, taking the
 * value from the Provider it was built with.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsInmobiGraphicBannerProvider_MembersInjector implements MembersInjector<FsInmobiGraphicBannerProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsInmobiGraphicBannerProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsInmobiGraphicBannerProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsInmobiGraphicBannerProvider_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsInmobiGraphicBannerProvider instance) {
    // A fresh get() is made on each injection, so scoping decides whether instances share one
    // manager.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsInmobiGraphicBannerProvider instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly, so it needs the package-visible field.
    instance.analyticsManager = analyticsManager;
  }
}
