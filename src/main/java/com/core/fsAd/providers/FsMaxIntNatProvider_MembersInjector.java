/*
 * Dagger members injector that assigns FsMaxIntNatProvider's analyticsManager field from a held
 * provider on every injectMembers call. One create overload takes Dagger's internal Provider; the
 * other wraps a javax.inject Provider with Providers.asDaggerProvider.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsMaxIntNatProvider_MembersInjector implements MembersInjector<FsMaxIntNatProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxIntNatProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxIntNatProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxIntNatProvider_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<FsMaxIntNatProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxIntNatProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsMaxIntNatProvider instance) {
    // A new get() runs per injection. The binding's scope decides whether the same manager comes
    // back.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxIntNatProvider instance,
      AnalyticsManager analyticsManager) {
    // The field is package-private, which lets this same-package class write it directly.
    instance.analyticsManager = analyticsManager;
  }
}
