/*
 * Assigns the analytics manager of a registration name-step fragment through Dagger's
 * MembersInjector contract. The single stored provider is the only state. Each injectMembers call
 * reads one manager from it and routes that through the static setter.
 */
package com.ixsania.fragments.registration;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  @Override
  public void injectMembers(RegNameStepFragment instance) {
    // Goes through the static setter, which other callers can also use with a manager they already
    // hold.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegNameStepFragment instance,
      AnalyticsManager analyticsManager) {
    // Needs a field that is not private, since it is written directly.
    instance.analyticsManager = analyticsManager;
  }
}
