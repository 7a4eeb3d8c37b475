/*
 * Fills the dependency fields of a GoogleAuthActivity from thirteen providers, covering fields
 * declared in BaseActivity, in BaseWebViewActivity and in GoogleAuthActivity itself. It implements
 * Dagger's MembersInjector: a create factory stores the providers, and injectMembers later pulls
 * one value from each provider and writes it into the matching field. Fields of the parent classes
 * are written through the parent injectors' static helpers. The activity's own fields are written
 * through the public static helpers at the bottom. Those helpers can also be called directly with
 * an already-built value.
 */
package com.core.activity;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GoogleAuthActivity_MembersInjector implements MembersInjector<GoogleAuthActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  /**
   * Has the same type as mAdManagerProvider but fills a different field: the first feeds
   * BaseActivity's mAdManager and this one feeds BaseWebViewActivity's. The same pairing holds for
   * the two FsRoutingManager, AnalyticsManager, FsAuthManager and CookieManagerWrapper providers.
   */
  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider2;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<AppApi> appApiProvider;

  /**
   * Parameter order decides which field each provider fills. Several parameters share a type, so
   * swapping two same-typed arguments would still compile but would put values into the wrong
   * fields.
   */
  public GoogleAuthActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AppApi> appApiProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickhouseManagerProvider = clickhouseManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider2 = mRoutingManagerProvider2;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.appApiProvider = appApiProvider;
  }

  /**
   * Takes Dagger's own Provider type and passes the providers straight to the constructor, in the
   * same order.
   */
  public static MembersInjector<GoogleAuthActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AppApi> appApiProvider) {
    return new GoogleAuthActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mAnalyticsManagerProvider, mRoutingManagerProvider2, mRegistrationManagerProvider, mAuthManagerProvider, cookieManagerWrapperProvider, appApiProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider so
   * the stored fields keep Dagger's Provider type, then built exactly as in the other create.
   */
  public static MembersInjector<GoogleAuthActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider2,
      javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider,
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new GoogleAuthActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(clickhouseManagerProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider2), Providers.asDaggerProvider(mRegistrationManagerProvider), Providers.asDaggerProvider(mAuthManagerProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(appApiProvider));
  }

  /**
   * Calls get() on each provider exactly once per injected instance, so scoping of the provided
   * objects is left to the providers. Writes run from the topmost parent class down to
   * GoogleAuthActivity. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(GoogleAuthActivity instance) {
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
    // From here on, the writes go to fields declared on GoogleAuthActivity itself, through this
    // class's static helpers.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider2.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * The static helpers write the field directly with no null check. The activity must therefore
   * expose these fields to this package, and a later call overwrites whatever an earlier injection
   * stored.
   */
  public static void injectMAnalyticsManager(GoogleAuthActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(GoogleAuthActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMRegistrationManager(GoogleAuthActivity instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }

  public static void injectMAuthManager(GoogleAuthActivity instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectCookieManagerWrapper(GoogleAuthActivity instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectAppApi(GoogleAuthActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
