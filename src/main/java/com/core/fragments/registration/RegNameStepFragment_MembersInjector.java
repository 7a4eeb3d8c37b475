/*
 * Sets a RegNameStepFragment's analyticsManager field. Each injectMembers call gets a value from
 * the held provider and passes it to the static injectAnalyticsManager, which stores it as given.
 * create accepts either a Dagger provider directly or a javax.inject provider, which it wraps with
 * Providers.asDaggerProvider.
 */
package com.core.fragments.registration;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegNameStepFragment_MembersInjector implements MembersInjector<RegNameStepFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegNameStepFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegNameStepFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegNameStepFragment_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<RegNameStepFragment> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegNameStepFragment_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(RegNameStepFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegNameStepFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
