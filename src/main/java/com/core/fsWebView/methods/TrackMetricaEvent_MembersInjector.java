/*
 * Dagger members injector that fills the mAnalyticsManager field of a TrackMetricaEvent. Each
 * injectMembers call takes the provider's current value and hands it to the static setter. Whether
 * instances share one manager therefore depends on the scope of that provider.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackMetricaEvent_MembersInjector implements MembersInjector<TrackMetricaEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackMetricaEvent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackMetricaEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackMetricaEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(TrackMetricaEvent instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(TrackMetricaEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
