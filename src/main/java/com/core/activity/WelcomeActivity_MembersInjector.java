/*
 * Fills the five injected fields of a WelcomeActivity from Dagger providers. Either create
 * overload builds the injector; the second wraps javax.inject providers with
 * Providers.asDaggerProvider, so both paths end with the same dagger.internal.Provider fields.
 * injectMembers asks each provider for a value and passes it to a matching static setter, which
 * writes straight into the activity's field, so those fields cannot be private. The static setters
 * can also be called on their own to set one field at a time.
 */
package com.core.activity;

import com.core.managers.AnalyticsManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.network.api.AppApi;
import com.core.network.api.PreregApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * One provider per injected field, kept for the injector's lifetime and queried again on every
   * injectMembers call.
   */
  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<PreregApi> preregApiProvider;

  public WelcomeActivity_MembersInjector(Provider<FsAuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider, Provider<AppApi> appApiProvider,
      Provider<PreregApi> preregApiProvider) {
    this.authManagerProvider = authManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.appApiProvider = appApiProvider;
    this.preregApiProvider = preregApiProvider;
  }

  /**
   * Takes Dagger's own provider type, so the arguments are stored without wrapping.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<FsAuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider, Provider<AppApi> appApiProvider,
      Provider<PreregApi> preregApiProvider) {
    return new WelcomeActivity_MembersInjector(authManagerProvider, analyticsManagerProvider, routingManagerProvider, appApiProvider, preregApiProvider);
  }

  /**
   * Same result as the overload above, for callers holding javax.inject providers; each one is
   * adapted before being stored.
   */
  public static MembersInjector<WelcomeActivity> create(
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<AppApi> appApiProvider,
      javax.inject.Provider<PreregApi> preregApiProvider) {
    return new WelcomeActivity_MembersInjector(Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(preregApiProvider));
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Values are fetched and assigned in this order: auth, analytics, routing, app API, prereg
    // API; if a provider throws, the fields after it are left unset.
    injectAuthManager(instance, authManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectPreregApi(instance, preregApiProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument stores null.
   */
  public static void injectAuthManager(WelcomeActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAnalyticsManager(WelcomeActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRoutingManager(WelcomeActivity instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectAppApi(WelcomeActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  public static void injectPreregApi(WelcomeActivity instance, PreregApi preregApi) {
    instance.preregApi = preregApi;
  }
}
