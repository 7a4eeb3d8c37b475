/*
 * Dagger members injector for FsMaxNativeProvider that fills its package-visible analyticsManager
 * field. It holds one Provider, and each injectMembers call takes a fresh value from it with get()
 * and assigns it to the instance. The field must stay non-private for the direct assignment in
 * injectAnalyticsManager to compile.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FsMaxNativeProvider_MembersInjector implements MembersInjector<FsMaxNativeProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsMaxNativeProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMaxNativeProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxNativeProvider_MembersInjector(analyticsManagerProvider);
  }

  // Overload for a javax.inject.Provider: it is wrapped with Providers.asDaggerProvider so both
  // overloads end up storing the same Provider type.
  public static MembersInjector<FsMaxNativeProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMaxNativeProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsMaxNativeProvider instance) {
    // get() runs on every call, so the provider's own scoping decides whether the same
    // AnalyticsManager is shared across instances.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(FsMaxNativeProvider instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
