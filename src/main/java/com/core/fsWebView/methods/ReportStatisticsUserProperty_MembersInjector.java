/*
 * Sets the mAnalyticsManager field of a ReportStatisticsUserProperty from a provider. A component
 * makes the injector with either create overload and calls injectMembers per instance, which asks
 * the provider for a value each time. The static setter also serves callers holding a ready
 * manager.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportStatisticsUserProperty_MembersInjector implements MembersInjector<ReportStatisticsUserProperty> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ReportStatisticsUserProperty_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ReportStatisticsUserProperty> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportStatisticsUserProperty_MembersInjector(mAnalyticsManagerProvider);
  }

  /**
   * Wraps a javax.inject provider so that the single constructor, which takes Dagger's Provider,
   * can be used.
   */
  public static MembersInjector<ReportStatisticsUserProperty> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportStatisticsUserProperty_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(ReportStatisticsUserProperty instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so the target class must stay in this package.
   */
  public static void injectMAnalyticsManager(ReportStatisticsUserProperty instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
