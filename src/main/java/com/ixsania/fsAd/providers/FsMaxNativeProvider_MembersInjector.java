/*
 * Sets the analyticsManager field of an FsMaxNativeProvider from a Provider. injectMembers calls
 * get() on the provider each time and assigns the result through the static helper.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMaxNativeProvider_MembersInjector implements MembersInjector<FsMaxNativeProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxNativeProvider_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxNativeProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxNativeProvider_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsMaxNativeProvider instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxNativeProvider instance,
      AnalyticsManager analyticsManager) {
    // The field is package-private, so this assignment only compiles because both classes share a
    // package.
    instance.analyticsManager = analyticsManager;
  }
}
