package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMaxRewardProvider_MembersInjector implements MembersInjector<FsMaxRewardProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxRewardProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxRewardProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxRewardProvider_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsMaxRewardProvider instance) {
    // Each injection calls get() once. Whether instances are shared depends on the binding's
    // scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxRewardProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
