/*
 * Writes an AnalyticsManager into the analyticsManager field of any FsAdmobCommonProvider.
 * injectMembers takes one value from the held provider per call and passes it to the static
 * setter. The create overload for javax.inject.Provider wraps it with Providers.asDaggerProvider
 * so both paths build the same injector.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsAdmobCommonProvider_MembersInjector implements MembersInjector<FsAdmobCommonProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsAdmobCommonProvider_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsAdmobCommonProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsAdmobCommonProvider_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<FsAdmobCommonProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsAdmobCommonProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsAdmobCommonProvider instance) {
    // get() runs per injection; the binding's scope decides whether instances are shared.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsAdmobCommonProvider instance,
      AnalyticsManager analyticsManager) {
    // Package-level field write, so the field must stay non-private.
    instance.analyticsManager = analyticsManager;
  }
}
