/*
 * Sets TrackStatisticsEvent's mAnalyticsManager from a provider as part of the constructor's app
 * component injection.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackStatisticsEvent_MembersInjector implements MembersInjector<TrackStatisticsEvent> {
  /**
   * The provider is stored so that each injection draws its own value instead of reusing one
   * captured at construction.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackStatisticsEvent_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackStatisticsEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackStatisticsEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  /**
   * Converts a javax.inject provider into Dagger's provider type before building the injector.
   */
  public static MembersInjector<TrackStatisticsEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackStatisticsEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackStatisticsEvent instance) {
    // If the provider's get() throws, the field stays unset and the exception reaches the
    // constructor that asked for injection.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mAnalyticsManager must be non-private and visible in this
   * package.
   */
  public static void injectMAnalyticsManager(TrackStatisticsEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
