/*
 * Fills the dependency fields of a MultipleAuthActivity from thirteen providers that are passed in
 * at construction. Either create overload builds the injector, and each call to injectMembers then
 * calls get() on every provider and hands the result to a static setter. The setters from
 * BaseActivity_MembersInjector and BaseWebViewActivity_MembersInjector run first, then this
 * class's own setters. Several types appear more than once (FsAdManager, FsAuthManager,
 * FsRoutingManager, CookieManagerWrapper, AnalyticsManager), one provider per field. The position
 * of each provider in the argument list therefore decides which field it fills.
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

public final class MultipleAuthActivity_MembersInjector implements MembersInjector<MultipleAuthActivity> {
  /**
   * Feeds the field set through BaseActivity_MembersInjector.injectMAdManager, while
   * mAdManagerProvider2 feeds BaseWebViewActivity's setter of the same name. Whether the two
   * fields get the same object depends only on how the providers were bound.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  /**
   * Second FsAdManager provider, used only by
   * BaseWebViewActivity_MembersInjector.injectMAdManager.
   */
  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  /**
   * Kept apart from analyticsManagerProvider: that one fills the BaseWebViewActivity-level field,
   * this one fills MultipleAuthActivity's own mAnalyticsManager.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Fills MultipleAuthActivity's own mRoutingManager, while mRoutingManagerProvider fills the
   * BaseWebViewActivity-level field.
   */
  private final Provider<FsRoutingManager> mRoutingManagerProvider2;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<AppApi> appApiProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is created until injectMembers runs.
   * Two providers of the same type can be swapped and still compile, but each would then land in
   * the other's field.
   */
  public MultipleAuthActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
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
   * Passes the dagger.internal.Provider arguments straight through in the same order as the
   * constructor.
   */
  public static MembersInjector<MultipleAuthActivity> create(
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
    return new MultipleAuthActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mAnalyticsManagerProvider, mRoutingManagerProvider2, mRegistrationManagerProvider, mAuthManagerProvider, cookieManagerWrapperProvider, appApiProvider
        );
  }

  /**
   * Overload for javax.inject.Provider arguments. Providers.asDaggerProvider adapts each one, so
   * both create methods produce an equivalent injector.
   */
  public static MembersInjector<MultipleAuthActivity> create(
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
    return new MultipleAuthActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(clickhouseManagerProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider2), Providers.asDaggerProvider(mRegistrationManagerProvider), Providers.asDaggerProvider(mAuthManagerProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(appApiProvider)
        );
  }

  @Override
  public void injectMembers(MultipleAuthActivity instance) {
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
    // From here on, only fields declared on MultipleAuthActivity itself are set, through the
    // static setters below.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider2.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * Assigns the field directly, so mAnalyticsManager must stay visible to this package. The method
   * can be called without an injector instance, for example with a hand-built dependency.
   */
  public static void injectMAnalyticsManager(MultipleAuthActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(MultipleAuthActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMRegistrationManager(MultipleAuthActivity instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }

  /**
   * Sets MultipleAuthActivity.mAuthManager, which is separate from the authManager field set
   * through BaseWebViewActivity_MembersInjector above.
   */
  public static void injectMAuthManager(MultipleAuthActivity instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectCookieManagerWrapper(MultipleAuthActivity instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  /**
   * Last setter in injectMembers. It writes appApi straight into the activity, so the field must
   * not be private.
   */
  public static void injectAppApi(MultipleAuthActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
