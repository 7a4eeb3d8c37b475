/*
 * Gives a RegBirthdayStepFragment its analyticsManager. injectMembers asks the stored provider for
 * a value on every call and hands it to the static injectAnalyticsManager, which only assigns the
 * field. A javax.inject provider passed to create is first adapted with
 * Providers.asDaggerProvider. A Dagger provider is used unchanged.
 */
package com.core.fragments.registration;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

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

  public static MembersInjector<RegBirthdayStepFragment> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegBirthdayStepFragment_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(RegBirthdayStepFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegBirthdayStepFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
