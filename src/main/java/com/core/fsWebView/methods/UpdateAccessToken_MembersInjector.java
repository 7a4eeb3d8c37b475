/*
 * Dagger members injector that fills the six @Inject fields of UpdateAccessToken from providers.
 * The create overloads build it from Dagger or javax.inject providers, wrapping the latter with
 * Providers.asDaggerProvider. injectMembers calls get() on each provider once per injection and
 * assigns the results through the static inject methods. Those methods write the package-private
 * fields directly, which only works because both classes share a package.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds one provider per injected field of UpdateAccessToken; the same injector can inject any
 * number of instances.
 */
public final class UpdateAccessToken_MembersInjector implements MembersInjector<UpdateAccessToken> {
  /**
   * Providers are kept for the injector's lifetime. Whether each injection gets a new or shared
   * object depends on the provider's scope, not on this class.
   */
  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppApi> appApiProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public UpdateAccessToken_MembersInjector(
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppApi> appApiProvider) {
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Factory for Dagger's own Provider type; the arguments must be in field order, since all six
   * are positional.
   */
  public static MembersInjector<UpdateAccessToken> create(
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<AppApi> appApiProvider) {
    return new UpdateAccessToken_MembersInjector(cookieManagerWrapperProvider, routingManagerProvider, fsAuthManagerProvider, mRegistrationManagerProvider, analyticsManagerProvider, appApiProvider);
  }

  /**
   * Overload for javax.inject providers; each one is adapted with Providers.asDaggerProvider, so
   * both overloads produce equivalent injectors.
   */
  public static MembersInjector<UpdateAccessToken> create(
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<FsAuthManager> fsAuthManagerProvider,
      javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new UpdateAccessToken_MembersInjector(Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(fsAuthManagerProvider), Providers.asDaggerProvider(mRegistrationManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(appApiProvider));
  }

  /**
   * Resolves each dependency with get() in declaration order and assigns it, so a provider that
   * throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(UpdateAccessToken instance) {
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * The static setters let a component assign one field without building an injector; each simply
   * overwrites the field.
   */
  public static void injectCookieManagerWrapper(UpdateAccessToken instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectRoutingManager(UpdateAccessToken instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectFsAuthManager(UpdateAccessToken instance,
      FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  public static void injectMRegistrationManager(UpdateAccessToken instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }

  public static void injectAnalyticsManager(UpdateAccessToken instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Sets the API client that both the login and restoreAuth calls are issued through.
   */
  public static void injectAppApi(UpdateAccessToken instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
