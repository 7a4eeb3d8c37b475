/*
 * Dagger members injector that fills the injected fields of FsAdmobNativeProvider: the analytics
 * manager declared in FsAdmobCommonProvider and the provider's own fsAdManager. Each injectMembers
 * call calls get() on both providers.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;
import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsAdmobNativeProvider_MembersInjector implements MembersInjector<FsAdmobNativeProvider> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAdManager> fsAdManagerProvider;

  public FsAdmobNativeProvider_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAdManager> fsAdManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<FsAdmobNativeProvider> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAdManager> fsAdManagerProvider) {
    return new FsAdmobNativeProvider_MembersInjector(analyticsManagerProvider, fsAdManagerProvider);
  }

  /**
   * Overload for javax.inject providers, which are wrapped as Dagger providers so both create
   * methods yield the same kind of injector.
   */
  public static MembersInjector<FsAdmobNativeProvider> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FsAdManager> fsAdManagerProvider) {
    return new FsAdmobNativeProvider_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(fsAdManagerProvider));
  }

  @Override
  public void injectMembers(FsAdmobNativeProvider instance) {
    // The base class field is set through that class's injector before the subclass field.
    FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(FsAdmobNativeProvider instance,
      FsAdManager fsAdManager) {
    // A direct field write, allowed because fsAdManager is package-private and this class shares
    // its package.
    instance.fsAdManager = fsAdManager;
  }
}
