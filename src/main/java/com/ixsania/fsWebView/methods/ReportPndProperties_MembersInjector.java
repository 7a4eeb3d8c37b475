/*
 * A Dagger member injector that fills the analyticsManager field of a ReportPndProperties.
 * injectMembers gets a value from the provider and passes it to the static setter, which assigns
 * the package-visible field.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPndProperties_MembersInjector implements MembersInjector<ReportPndProperties> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ReportPndProperties_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ReportPndProperties> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportPndProperties_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReportPndProperties instance) {
    // A new provider lookup happens on each injection, and the binding's scope decides whether the
    // instance is shared.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * This is static so component code can inject without creating an injector object.
   */
  public static void injectAnalyticsManager(ReportPndProperties instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
