/*
 * Supplies the analytics manager to a registration gender-step fragment as a Dagger members
 * injector. create and the constructor only store the provider. injectMembers later pulls a
 * manager from that provider and passes it to the static injectAnalyticsManager.
 */
package com.ixsania.fragments.registration;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegGenderStepFragment_MembersInjector implements MembersInjector<RegGenderStepFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegGenderStepFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegGenderStepFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegGenderStepFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegGenderStepFragment instance) {
    // Asks the provider anew on every call, so each fragment can receive a different manager if
    // the provider is unscoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegGenderStepFragment instance,
      AnalyticsManager analyticsManager) {
    // Direct assignment with no check, so null is kept as is.
    instance.analyticsManager = analyticsManager;
  }
}
