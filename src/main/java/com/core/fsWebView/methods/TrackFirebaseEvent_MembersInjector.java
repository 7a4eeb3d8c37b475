/*
 * Supplies TrackFirebaseEvent's mAnalyticsManager from a provider when its constructor calls the
 * app component's inject.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackFirebaseEvent_MembersInjector implements MembersInjector<TrackFirebaseEvent> {
  /**
   * The provider is kept instead of a value, so each injection gets a fresh get().
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TrackFirebaseEvent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<TrackFirebaseEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackFirebaseEvent_MembersInjector(mAnalyticsManagerProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it to Dagger's provider type.
   */
  public static MembersInjector<TrackFirebaseEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TrackFirebaseEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(TrackFirebaseEvent instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * The field is set by direct assignment, which requires it to be non-private within this
   * package.
   */
  public static void injectMAnalyticsManager(TrackFirebaseEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
