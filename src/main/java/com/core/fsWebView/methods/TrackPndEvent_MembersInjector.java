/*
 * Fills TrackPndEvent's analyticsManager field from a provider during the constructor's inject
 * call.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackPndEvent_MembersInjector implements MembersInjector<TrackPndEvent> {
  /**
   * The provider is held rather than an instance, so every injectMembers call fetches a value
   * anew.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackPndEvent_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TrackPndEvent> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackPndEvent_MembersInjector(analyticsManagerProvider);
  }

  /**
   * This overload wraps a javax.inject provider with Providers.asDaggerProvider.
   */
  public static MembersInjector<TrackPndEvent> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackPndEvent_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackPndEvent instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * A static entry point that writes the field directly, so the field must not be private and must
   * be reachable from this package.
   */
  public static void injectAnalyticsManager(TrackPndEvent instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
