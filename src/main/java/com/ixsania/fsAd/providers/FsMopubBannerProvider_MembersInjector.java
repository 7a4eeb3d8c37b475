/*
 * Fills the fsAdManager and analyticsManager fields of an FsMopubBannerProvider from two Dagger
 * Providers held since construction. injectMembers sets both fields together, while the static
 * helpers each set a single field.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMopubBannerProvider_MembersInjector implements MembersInjector<FsMopubBannerProvider> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without querying them; get() runs only during injection, so each injected
   * instance receives whatever the provider returns at that moment.
   */
  public FsMopubBannerProvider_MembersInjector(Provider<FsAdManager> fsAdManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsMopubBannerProvider> create(Provider<FsAdManager> fsAdManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsMopubBannerProvider_MembersInjector(fsAdManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsMopubBannerProvider instance) {
    // Rejects a null target with a descriptive message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fsAdManager = fsAdManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  /**
   * Has no null check, so a null instance throws only when the field is written.
   */
  public static void injectFsAdManager(FsMopubBannerProvider instance, Provider<FsAdManager> fsAdManagerProvider) {
    instance.fsAdManager = fsAdManagerProvider.get();
  }

  public static void injectAnalyticsManager(FsMopubBannerProvider instance, Provider<AnalyticsManager> analyticsManagerProvider) {
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
