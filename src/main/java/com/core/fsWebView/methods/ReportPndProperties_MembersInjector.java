/*
 * Sets the analyticsManager field of a ReportPndProperties object from a provider. A component
 * builds one injector through either create overload, then calls injectMembers on each instance.
 * The static injectAnalyticsManager lets a caller set the field with a manager it already holds.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReportPndProperties_MembersInjector implements MembersInjector<ReportPndProperties> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Holds the provider and resolves it only at injection time, so each injectMembers call asks it
   * for a value through get().
   */
  public ReportPndProperties_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ReportPndProperties> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportPndProperties_MembersInjector(analyticsManagerProvider);
  }

  /**
   * Adapts a javax.inject provider to the Dagger Provider type that the constructor takes.
   */
  public static MembersInjector<ReportPndProperties> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportPndProperties_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(ReportPndProperties instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ReportPndProperties instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
