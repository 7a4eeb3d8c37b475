/*
 * Fills the dependency fields of a MultipleAuthActivity from thirteen javax.inject Providers, one
 * per field. The constructor or create stores the providers, and injectMembers calls get on each
 * one, passing the value to a static setter. The first seven values go through static helpers of
 * BaseActivity_MembersInjector and BaseWebViewActivity_MembersInjector. The last six use this
 * class's own helpers, which assign the activity's fields directly. The helpers can also be called
 * alone with ready-made values, which skips the providers.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.galbelio.GalbeLioLib;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleAuthActivity_MembersInjector implements MembersInjector<MultipleAuthActivity> {
  /**
   * Feeds BaseActivity_MembersInjector.injectMAdManager, while webViewAdManagerProvider feeds the
   * BaseWebViewActivity setter of the same name. Whether the two yield one shared FsAdManager
   * depends only on how each provider is scoped.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<GalbeLioLib> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> webViewAdManagerProvider;

  /**
   * Same-typed providers come in pairs (analytics, routing, auth, cookie and ad managers), each
   * pair member feeding a different setter. The field name, not the type, decides which activity
   * field a value lands in.
   */
  private final Provider<AnalyticsManager> webViewAnalyticsManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> activityRoutingManagerProvider;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> activityAuthManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  public MultipleAuthActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioLib> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> webViewAdManagerProvider,
      Provider<AnalyticsManager> webViewAnalyticsManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> activityRoutingManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> activityAuthManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    // Only stores the providers without calling get, so no dependency is created until
    // injectMembers runs; no null check is made here.
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.webViewAdManagerProvider = webViewAdManagerProvider;
    this.webViewAnalyticsManagerProvider = webViewAnalyticsManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.activityRoutingManagerProvider = activityRoutingManagerProvider;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    this.activityAuthManagerProvider = activityAuthManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
  }

  /**
   * Passes its arguments through in the same order as the constructor. Because several parameters
   * share a type, a swapped argument still compiles but silently injects into the wrong field.
   */
  public static MembersInjector<MultipleAuthActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioLib> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> webViewAdManagerProvider,
      Provider<AnalyticsManager> webViewAnalyticsManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> activityRoutingManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> activityAuthManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    return new MultipleAuthActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mBillingManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, webViewAdManagerProvider, webViewAnalyticsManagerProvider, mAnalyticsManagerProvider, activityRoutingManagerProvider, mRegistrationManagerProvider, activityAuthManagerProvider, networkManagerProvider, cookieManagerWrapperProvider);
  }

  /**
   * Each get() happens at injection time, so an unscoped provider hands this activity a fresh
   * instance while a scoped one returns the shared object. Values reach the two base-class
   * injectors before this class's own fields are set.
   */
  @Override
  public void injectMembers(MultipleAuthActivity instance) {
    com.ixsania.activity.BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    com.ixsania.activity.BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    com.ixsania.activity.BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, mBillingManagerProvider.get());
    com.ixsania.activity.BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    com.ixsania.activity.BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    // Second ad-manager write, into the BaseWebViewActivity field, using webViewAdManagerProvider
    // rather than mAdManagerProvider.
    com.ixsania.activity.BaseWebViewActivity_MembersInjector.injectMAdManager(instance, webViewAdManagerProvider.get());
    com.ixsania.activity.BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, webViewAnalyticsManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    // The unqualified call resolves to this class's static injectMRoutingManager, not the
    // BaseWebViewActivity one called earlier, so activityRoutingManagerProvider sets a separate
    // field from mRoutingManagerProvider.
    injectMRoutingManager(instance, activityRoutingManagerProvider.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectMAuthManager(instance, activityAuthManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
  }

  /**
   * Each helper is a plain field assignment with no null check, so a null argument simply leaves
   * the field null. The direct writes compile only because the activity's fields are visible
   * within this package.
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

  public static void injectMAuthManager(MultipleAuthActivity instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectNetworkManager(MultipleAuthActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectCookieManagerWrapper(MultipleAuthActivity instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }
}
