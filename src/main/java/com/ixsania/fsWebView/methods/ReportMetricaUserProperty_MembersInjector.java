/*
 * A Dagger member injector that fills the mAnalyticsManager field of a ReportMetricaUserProperty.
 * injectMembers takes a value from the provider and passes it to the static setter, which writes
 * the package-visible field directly.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportMetricaUserProperty_MembersInjector implements MembersInjector<ReportMetricaUserProperty> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public ReportMetricaUserProperty_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<ReportMetricaUserProperty> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new ReportMetricaUserProperty_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReportMetricaUserProperty instance) {
    // The provider is asked on each injection, so whether instances share one manager depends on
    // how its binding is scoped.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * This is static so component code can set the field without creating an injector.
   */
  public static void injectMAnalyticsManager(ReportMetricaUserProperty instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
