/*
 * Dagger members injector that sets the analyticsManager field of FsMaxGraphicBannerProvider from
 * a held provider each time injectMembers runs. The two create overloads accept either Dagger's
 * internal Provider or a javax.inject Provider, which is wrapped with Providers.asDaggerProvider.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsMaxGraphicBannerProvider_MembersInjector implements MembersInjector<FsMaxGraphicBannerProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxGraphicBannerProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxGraphicBannerProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxGraphicBannerProvider_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<FsMaxGraphicBannerProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxGraphicBannerProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsMaxGraphicBannerProvider instance) {
    // get() is called once per injection. Whether each call yields the same manager depends on the
    // binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxGraphicBannerProvider instance,
      AnalyticsManager analyticsManager) {
    // This direct field write works only because the field is package-private and this class
    // shares its package.
    instance.analyticsManager = analyticsManager;
  }
}
