/*
 * Sets the analytics manager of a registration age-step fragment, as a Dagger members injector.
 * The provider is stored once at construction. Each injectMembers call asks it for a manager and
 * passes that to the static setter.
 */
package com.ixsania.fragments.registration;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegAgeStepFragment_MembersInjector implements MembersInjector<RegAgeStepFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegAgeStepFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegAgeStepFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegAgeStepFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegAgeStepFragment instance) {
    // get() runs on every injection, so the provider alone decides whether fragments share one
    // manager.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegAgeStepFragment instance,
      AnalyticsManager analyticsManager) {
    // Plain field write, so the field cannot be private. A null argument is stored unchanged.
    instance.analyticsManager = analyticsManager;
  }
}
