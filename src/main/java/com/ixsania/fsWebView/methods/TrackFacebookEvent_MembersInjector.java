/*
 * Fills the registration manager and analytics manager fields of a TrackFacebookEvent for Dagger.
 * It uses providers passed to the constructor or to create.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.RegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackFacebookEvent_MembersInjector implements MembersInjector<TrackFacebookEvent> {
  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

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

  @Override
  public void injectMembers(TrackFacebookEvent instance) {
    // The registration manager is injected before the analytics manager. Each call to
    // injectMembers asks both providers again, so an unscoped binding can hand out new instances
    // every time.
    injectRegistrationManager(instance, registrationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, without a provider, and each
   * can set one field alone.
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
