/*
 * Fills the banner provider's analyticsManager field. create wraps a Provider, and each
 * injectMembers call pulls one AnalyticsManager from it and assigns it through
 * injectAnalyticsManager.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMaxGraphicBannerProvider_MembersInjector implements MembersInjector<FsMaxGraphicBannerProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxGraphicBannerProvider_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxGraphicBannerProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxGraphicBannerProvider_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsMaxGraphicBannerProvider instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxGraphicBannerProvider instance,
      AnalyticsManager analyticsManager) {
    // Assigns the field directly; this works because the field has package access and this class
    // is in the same package.
    instance.analyticsManager = analyticsManager;
  }
}
