/*
 * Fills the five injected manager fields of a SetCredentials object. A component builds the
 * injector once through either create overload, with one provider per field. injectMembers then
 * asks every provider for a value and writes it through the matching static setter, and each
 * setter can also be called on its own with a ready value.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetCredentials_MembersInjector implements MembersInjector<SetCredentials> {
  /**
   * One provider per injected field. Each is resolved only when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  /**
   * Providers come in the fixed order auth, cookie, routing, analytics, registration. Each has a
   * distinct type, so passing two in swapped positions does not compile.
   */
  public SetCredentials_MembersInjector(Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static MembersInjector<SetCredentials> create(
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SetCredentials_MembersInjector(fsAuthManagerProvider, cookieManagerWrapperProvider, routingManagerProvider, analyticsManagerProvider, registrationManagerProvider);
  }

  /**
   * Wraps each javax.inject provider in Dagger's Provider, one by one, before calling the
   * constructor.
   */
  public static MembersInjector<SetCredentials> create(
      javax.inject.Provider<FsAuthManager> fsAuthManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<RegistrationManager> registrationManagerProvider) {
    return new SetCredentials_MembersInjector(Providers.asDaggerProvider(fsAuthManagerProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(registrationManagerProvider));
  }

  @Override
  public void injectMembers(SetCredentials instance) {
    // Fields are set in declaration order. If one provider throws, the fields after it stay unset
    // on the instance.
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  /**
   * The setters write package-private fields directly, so SetCredentials and this class must share
   * a package.
   */
  public static void injectFsAuthManager(SetCredentials instance, FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  public static void injectCookieManagerWrapper(SetCredentials instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectRoutingManager(SetCredentials instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectAnalyticsManager(SetCredentials instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRegistrationManager(SetCredentials instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
