/*
 * Supplies TrackAppsflyerEvent's analyticsManager field from a provider during the constructor's
 * inject call.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackAppsflyerEvent_MembersInjector implements MembersInjector<TrackAppsflyerEvent> {
  /**
   * The provider is held rather than an instance, so each injection fetches its value afresh.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public TrackAppsflyerEvent_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<TrackAppsflyerEvent> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackAppsflyerEvent_MembersInjector(analyticsManagerProvider);
  }

  /**
   * This overload adapts a javax.inject provider into Dagger's provider type before storing it.
   */
  public static MembersInjector<TrackAppsflyerEvent> create(
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TrackAppsflyerEvent_MembersInjector(Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackAppsflyerEvent instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * A static helper that assigns the field directly, so analyticsManager must stay non-private and
   * visible within this package.
   */
  public static void injectAnalyticsManager(TrackAppsflyerEvent instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
