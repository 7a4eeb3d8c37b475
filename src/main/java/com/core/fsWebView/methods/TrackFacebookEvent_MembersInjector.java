/*
 * Injects a TrackFacebookEvent's registrationManager and analyticsManager from two providers.
 * create offers a Dagger-provider form and a javax.inject form, and the latter wraps each argument
 * with Providers.asDaggerProvider. injectMembers pulls one value from each provider and passes it
 * to the matching static setter.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;
import com.core.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackFacebookEvent_MembersInjector implements MembersInjector<TrackFacebookEvent> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Registration comes first in the parameter order here, unlike the analytics-first order of
   * TrackClickhouseEvent's injector, so arguments must not be swapped.
   */
  public TrackFacebookEvent_MembersInjector(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TrackFacebookEvent> create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackFacebookEvent_MembersInjector(registrationManagerProvider, analyticsManagerProvider);
  }

  public static MembersInjector<TrackFacebookEvent> create(
      javax.inject.Provider<RegistrationManager> registrationManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    // Each adapted provider is independent, so the two fields can come from different scopes.
    return new TrackFacebookEvent_MembersInjector(Providers.asDaggerProvider(registrationManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackFacebookEvent instance) {
    // The registration manager is set before the analytics manager. A throw from the second get()
    // leaves only the first field filled.
    injectRegistrationManager(instance, registrationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * This setter and injectAnalyticsManager write package-visible fields directly, so either can be
   * used alone.
   */
  public static void injectRegistrationManager(TrackFacebookEvent instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }

  public static void injectAnalyticsManager(TrackFacebookEvent instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
