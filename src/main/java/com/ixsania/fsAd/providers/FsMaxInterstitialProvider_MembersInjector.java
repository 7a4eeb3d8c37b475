/*
 * Fills the interstitial provider's analyticsManager field. create wraps a Provider, and each
 * injectMembers call pulls one AnalyticsManager from it and assigns it through
 * injectAnalyticsManager.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMaxInterstitialProvider_MembersInjector implements MembersInjector<FsMaxInterstitialProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxInterstitialProvider_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxInterstitialProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxInterstitialProvider_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsMaxInterstitialProvider instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxInterstitialProvider instance,
      AnalyticsManager analyticsManager) {
    // Writes the field directly, so it relies on the field being visible from this package.
    instance.analyticsManager = analyticsManager;
  }
}
