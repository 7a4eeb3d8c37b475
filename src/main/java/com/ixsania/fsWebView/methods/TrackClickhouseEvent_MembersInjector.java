/*
 * Fills the two injected fields of a TrackClickhouseEvent for Dagger. Each provider is held from
 * construction. injectMembers pulls one value from each provider and passes it to the matching
 * static setter.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.utils.ClickhouseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackClickhouseEvent_MembersInjector implements MembersInjector<TrackClickhouseEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  public TrackClickhouseEvent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.clickhouseManagerProvider = clickhouseManagerProvider;
  }

  public static MembersInjector<TrackClickhouseEvent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider) {
    return new TrackClickhouseEvent_MembersInjector(mAnalyticsManagerProvider, clickhouseManagerProvider);
  }

  @Override
  public void injectMembers(TrackClickhouseEvent instance) {
    // The analytics manager is set before the Clickhouse manager. Whether each get call yields a
    // new or a shared instance depends on the provider's binding.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectClickhouseManager(instance, clickhouseManagerProvider.get());
  }

  /**
   * The static setters write the package-private fields directly and can be used on their own to
   * set a single field.
   */
  public static void injectMAnalyticsManager(TrackClickhouseEvent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectClickhouseManager(TrackClickhouseEvent instance,
      ClickhouseManager clickhouseManager) {
    instance.clickhouseManager = clickhouseManager;
  }
}
