/*
 * Sets FsMaxBannerProvider's package-visible analyticsManager field from a Dagger provider. The
 * two create overloads differ only in the provider type they take: a javax.inject.Provider is
 * first wrapped with Providers.asDaggerProvider. Each injectMembers call fetches one
 * AnalyticsManager from the provider and passes it to the static injectAnalyticsManager. That
 * method can also be called directly with an instance.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsMaxBannerProvider_MembersInjector implements MembersInjector<FsMaxBannerProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxBannerProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxBannerProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxBannerProvider_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<FsMaxBannerProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxBannerProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsMaxBannerProvider instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxBannerProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
