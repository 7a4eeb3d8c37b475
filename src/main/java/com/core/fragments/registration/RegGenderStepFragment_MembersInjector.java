/*
 * Supplies a RegGenderStepFragment with an AnalyticsManager. injectMembers fetches one from the
 * provider kept since construction and assigns it through the static setter, which does no null
 * checks. The two create overloads differ only in provider type: the javax.inject one is wrapped
 * with Providers.asDaggerProvider before construction.
 */
package com.core.fragments.registration;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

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

  public static MembersInjector<RegGenderStepFragment> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegGenderStepFragment_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(RegGenderStepFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegGenderStepFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
