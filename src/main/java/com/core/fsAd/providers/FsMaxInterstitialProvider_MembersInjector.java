/*
 * Dagger members injector that writes FsMaxInterstitialProvider's analyticsManager field from a
 * held provider whenever injectMembers runs. The two create overloads take either Dagger's
 * internal Provider or a javax.inject Provider, which is converted with
 * Providers.asDaggerProvider.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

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

  public static MembersInjector<FsMaxInterstitialProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxInterstitialProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsMaxInterstitialProvider instance) {
    // get() is called once per injection. Whether the same manager is returned depends on the
    // binding's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxInterstitialProvider instance,
      AnalyticsManager analyticsManager) {
    // This direct write relies on the field being package-private in the same package.
    instance.analyticsManager = analyticsManager;
  }
}
