/*
 * Fills the five dependency fields of a SettingsActivity. Each provider is stored at construction,
 * and injectMembers calls get() on each one and passes the value to a static setter that assigns
 * the field directly. All five fields belong to SettingsActivity itself, so no other class's
 * setter is called.
 */
package com.core.activity;

import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppApi> appApiProvider;

  /**
   * Stores the providers without resolving any of them, so instances are only fetched when
   * injectMembers runs.
   */
  public SettingsActivity_MembersInjector(Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> appApiProvider) {
    this.routingManagerProvider = routingManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> appApiProvider) {
    return new SettingsActivity_MembersInjector(routingManagerProvider, authManagerProvider, cookieManagerProvider, analyticsManagerProvider, appApiProvider);
  }

  /**
   * Accepts javax.inject.Provider arguments and wraps each with Providers.asDaggerProvider, so it
   * yields the same injector as the overload above.
   */
  public static MembersInjector<SettingsActivity> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new SettingsActivity_MembersInjector(Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(cookieManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(appApiProvider));
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Static setter that writes the field directly, so routingManager must be visible to this
   * package. It can also be called without an injector instance.
   */
  public static void injectRoutingManager(SettingsActivity instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectAuthManager(SettingsActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectCookieManager(SettingsActivity instance,
      CookieManagerWrapper cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectAnalyticsManager(SettingsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Last assignment made by injectMembers.
   */
  public static void injectAppApi(SettingsActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
