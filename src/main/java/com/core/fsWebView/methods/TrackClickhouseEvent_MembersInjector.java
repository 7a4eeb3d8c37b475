/*
 * Fills TrackClickhouseEvent's two manager fields, mAnalyticsManager and clickhouseManager, from
 * two separate providers. The static create methods build the injector from either Dagger
 * providers or javax.inject providers. The javax.inject ones are first wrapped by
 * Providers.asDaggerProvider. injectMembers then reads each provider once and hands the value to
 * the matching static setter.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackClickhouseEvent_MembersInjector implements MembersInjector<TrackClickhouseEvent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  /**
   * The constructor's argument order, analytics first and then clickhouse, must match what callers
   * pass. Both arguments share the Provider type only in shape, since their element types differ.
   */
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

  public static MembersInjector<TrackClickhouseEvent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider) {
    // Each javax.inject provider is adapted separately; neither is shared.
    return new TrackClickhouseEvent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(clickhouseManagerProvider));
  }

  @Override
  public void injectMembers(TrackClickhouseEvent instance) {
    // The analytics manager is set before the clickhouse manager. If either get() throws, the
    // instance is left partly injected.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectClickhouseManager(instance, clickhouseManagerProvider.get());
  }

  /**
   * This setter and injectClickhouseManager assign package-visible fields directly, so they can be
   * called alone to set just one dependency.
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
