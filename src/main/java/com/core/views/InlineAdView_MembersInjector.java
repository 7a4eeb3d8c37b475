/*
 * Copies the two managers from their providers into InlineAdView's package-private @Inject fields.
 * injectMembers calls get() on each provider and writes the results in field order. The second
 * create adapts javax.inject providers to Dagger's own Provider type, so both factories build the
 * same injector.
 */
package com.core.views;

import com.core.managers.AnalyticsManager;
import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InlineAdView_MembersInjector implements MembersInjector<InlineAdView> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public InlineAdView_MembersInjector(Provider<FsAdManager> fsAdManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<InlineAdView> create(
      Provider<FsAdManager> fsAdManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new InlineAdView_MembersInjector(fsAdManagerProvider, mAnalyticsManagerProvider);
  }

  /**
   * Each javax.inject.Provider is wrapped with Providers.asDaggerProvider before it is stored.
   */
  public static MembersInjector<InlineAdView> create(
      javax.inject.Provider<FsAdManager> fsAdManagerProvider,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new InlineAdView_MembersInjector(Providers.asDaggerProvider(fsAdManagerProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(InlineAdView instance) {
    // get() runs on every injection, so whether views share a manager instance depends on the
    // provider's scope.
    injectFsAdManager(instance, fsAdManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * These static setters write the fields directly, which works because the fields are
   * package-private and this class is in the same package.
   */
  public static void injectFsAdManager(InlineAdView instance, FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }

  public static void injectMAnalyticsManager(InlineAdView instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
