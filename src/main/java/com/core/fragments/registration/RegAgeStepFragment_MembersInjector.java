/*
 * Writes the analyticsManager field of a RegAgeStepFragment with a value taken from the stored
 * provider each time injectMembers runs. One create overload takes a Dagger provider as is, and
 * the other first wraps a javax.inject provider with Providers.asDaggerProvider. The static
 * injectAnalyticsManager can also be called on its own with a manager already in hand.
 */
package com.core.fragments.registration;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegAgeStepFragment_MembersInjector implements MembersInjector<RegAgeStepFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegAgeStepFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegAgeStepFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegAgeStepFragment_MembersInjector(analyticsManagerProvider);
  }

  public static MembersInjector<RegAgeStepFragment> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegAgeStepFragment_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(RegAgeStepFragment instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RegAgeStepFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
