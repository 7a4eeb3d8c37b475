/*
 * Dagger members injector that sets the package-private mAnalyticsManager field of a
 * ReportMetricaUserProperty. injectMembers takes a value from the provider on each call and hands
 * it to the static setter. The component can also call that setter directly with a ready manager.
 * The provider is held from construction, whether made by create or by the constructor.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportMetricaUserProperty_MembersInjector implements MembersInjector<ReportMetricaUserProperty> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ReportMetricaUserProperty_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ReportMetricaUserProperty> create(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportMetricaUserProperty_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReportMetricaUserProperty instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(ReportMetricaUserProperty instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
