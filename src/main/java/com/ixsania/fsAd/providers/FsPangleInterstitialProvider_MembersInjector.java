/*
 * Dagger MembersInjector that sets FsPangleInterstitialProvider's package-visible
 * mAnalyticsManager field. create wraps a Provider of AnalyticsManager. injectMembers takes one
 * value from it on each call and assigns it through the static injectMAnalyticsManager, which can
 * also be called directly with an instance and a manager.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsPangleInterstitialProvider_MembersInjector implements MembersInjector<FsPangleInterstitialProvider> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FsPangleInterstitialProvider_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<FsPangleInterstitialProvider> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FsPangleInterstitialProvider_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsPangleInterstitialProvider instance) {
    // Provider.get runs on every injection, so each instance gets whatever the provider returns at
    // that moment.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(FsPangleInterstitialProvider instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
