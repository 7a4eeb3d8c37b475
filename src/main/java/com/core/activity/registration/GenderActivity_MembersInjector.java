/*
 * Supplies six collaborators to a GenderActivity after it already exists: analytics, routing,
 * registration, auth, cookie wrapper and API client. The create overloads only store providers,
 * converting javax.inject ones with Providers.asDaggerProvider, so nothing is resolved until
 * injectMembers runs. That method pulls one value from each provider and writes it through a
 * matching static setter. The setters assign the activity's fields directly, so those fields must
 * stay visible to this class in the same package.
 */
package com.core.activity.registration;

import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("MissingNullabilityAnnotation")
public final class GenderActivity_MembersInjector implements MembersInjector<GenderActivity> {
  /**
   * One provider per injected field; each is kept for the life of the injector and queried again
   * on every injectMembers call.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<AppApi> appApiProvider;

  /**
   * Parameters follow the same order as the fields and the writes in injectMembers; since the six
   * types all differ, a misplaced argument fails to compile.
   */
  public GenderActivity_MembersInjector(
    Provider<AnalyticsManager> mAnalyticsManagerProvider,
    Provider<FsRoutingManager> mRoutingManagerProvider,
    Provider<RegistrationManager> mRegistrationManagerProvider,
    Provider<FsAuthManager> authManagerProvider,
    Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
    Provider<AppApi> appApiProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<GenderActivity> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AppApi> appApiProvider) {
    return new GenderActivity_MembersInjector(mAnalyticsManagerProvider, mRoutingManagerProvider, mRegistrationManagerProvider, authManagerProvider, cookieManagerWrapperProvider, appApiProvider);
  }

  /**
   * Same as the overload above but for javax.inject providers, each adapted one by one so the
   * stored fields keep the dagger.internal.Provider type.
   */
  public static MembersInjector<GenderActivity> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new GenderActivity_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mRegistrationManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(appApiProvider));
  }

  /**
   * The writes run in the fixed order below, analytics first and API client last; if any provider
   * throws, the fields after it stay unset on the instance.
   */
  @Override
  public void injectMembers(GenderActivity instance) {
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally, null included, so code can call it
   * directly without building the injector.
   */
  public static void injectMAnalyticsManager(GenderActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(GenderActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMRegistrationManager(GenderActivity instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }

  public static void injectAuthManager(GenderActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectCookieManagerWrapper(GenderActivity instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectAppApi(GenderActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
