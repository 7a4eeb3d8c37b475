/*
 * Fills the five dependency fields of a Logout from providers: the auth manager, routing manager,
 * cookie manager wrapper, registration manager and API client. A component can call injectMembers
 * to set them all at once, or call a static inject method to set one field directly. Each provider
 * is asked for its value at injection time, not when the injector is built.
 */
package com.core.fsWebView.methods;

import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Logout_MembersInjector implements MembersInjector<Logout> {
  /**
   * One provider for each injected field of Logout, held for the injector's lifetime.
   */
  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  private final Provider<AppApi> appApiProvider;

  public Logout_MembersInjector(
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AppApi> appApiProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Factory for dagger.internal providers. Its arguments must follow the same order as the
   * constructor's.
   */
  public static MembersInjector<Logout> create(
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AppApi> appApiProvider) {
    return new Logout_MembersInjector(mAuthManagerProvider, mRoutingManagerProvider, cookieManagerWrapperProvider, registrationManagerProvider, appApiProvider);
  }

  /**
   * Overload taking javax.inject providers, each wrapped by Providers.asDaggerProvider, so callers
   * with either provider type get the same injector.
   */
  public static MembersInjector<Logout> create(
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<RegistrationManager> registrationManagerProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new Logout_MembersInjector(
        Providers.asDaggerProvider(mAuthManagerProvider),
        Providers.asDaggerProvider(mRoutingManagerProvider),
        Providers.asDaggerProvider(cookieManagerWrapperProvider),
        Providers.asDaggerProvider(registrationManagerProvider),
        Providers.asDaggerProvider(appApiProvider));
  }

  @Override
  public void injectMembers(Logout instance) {
    // Fields are set in declaration order. If one provider's get() throws, the fields after it are
    // not set.
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectRegistrationManager(instance, registrationManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Assigns the package-private field directly; the other static inject methods do the same for
   * their own fields.
   */
  public static void injectMAuthManager(Logout instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMRoutingManager(Logout instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectCookieManagerWrapper(Logout instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectRegistrationManager(Logout instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }

  public static void injectAppApi(Logout instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
