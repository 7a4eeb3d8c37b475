/*
 * Sets the analytics manager of a registration birthday-step fragment through Dagger's
 * MembersInjector contract. The injector keeps only the provider given at construction and reads
 * no other state. Each injection takes a manager from that provider and hands it to the static
 * setter.
 */
package com.ixsania.fragments.registration;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegBirthdayStepFragment_MembersInjector implements MembersInjector<RegBirthdayStepFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegBirthdayStepFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegBirthdayStepFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegBirthdayStepFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegBirthdayStepFragment instance) {
    // The manager comes from the provider at injection time, not when the injector is built.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegBirthdayStepFragment instance,
      AnalyticsManager analyticsManager) {
    // Overwrites any value the field already holds, so injecting twice replaces the first manager.
    instance.analyticsManager = analyticsManager;
  }
}
