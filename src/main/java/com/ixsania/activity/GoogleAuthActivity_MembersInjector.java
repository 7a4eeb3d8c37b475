/*
 * Fills the dependency fields of a GoogleAuthActivity for Dagger, using thirteen providers handed
 * to the constructor or to create. injectMembers calls get() on every provider each time it runs.
 * It first hands the results to the BaseActivity and BaseWebViewActivity injectors, which fill the
 * fields those superclasses declare. It then assigns the activity's own six fields through the
 * static methods at the end. Several types have two providers, one for the superclass field and
 * one for the subclass field of the same type. Whether such a pair gives back the same object is
 * up to whoever supplies the providers.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.utils.ClickhouseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The field order matches the constructor's parameter order
 * and the order injectMembers uses them in.
 */
public final class GoogleAuthActivity_MembersInjector implements MembersInjector<GoogleAuthActivity> {
  /**
   * Feeds the ad manager field declared on BaseActivity, while mAdManagerProvider2 feeds the one
   * declared on BaseWebViewActivity.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  /**
   * Feeds GoogleAuthActivity's own analytics field, which is separate from the BaseWebViewActivity
   * field filled from analyticsManagerProvider.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Feeds GoogleAuthActivity's own routing field, while mRoutingManagerProvider fills the
   * BaseWebViewActivity one.
   */
  private final Provider<FsRoutingManager> mRoutingManagerProvider2;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  /**
   * Only stores the providers and calls no get() here, so no dependency is created until
   * injectMembers runs.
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
      Provider<FsAuthManager> mAuthManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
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
    this.networkManagerProvider = networkManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
  }

  /**
   * Arguments are passed on by position, so each provider must sit in the same slot as in the
   * constructor. Swapping two of the same type, such as the two FsAdManager providers, still
   * compiles but fills the wrong fields.
   */
  public static MembersInjector<GoogleAuthActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    return new GoogleAuthActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mAnalyticsManagerProvider, mRoutingManagerProvider2, mRegistrationManagerProvider, mAuthManagerProvider, networkManagerProvider, cookieManagerWrapperProvider);
  }

  /**
   * Superclass fields are set before the activity's own, and each assignment replaces whatever the
   * field held. Because get() is called on every run, injecting a second activity asks every
   * provider again.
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
    // From here on the fields belong to GoogleAuthActivity itself and are written by this class's
    // static methods.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider2.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so passing null leaves that
   * field null. Each can also be called on its own to set a single field without touching the
   * others.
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

  public static void injectNetworkManager(GoogleAuthActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectCookieManagerWrapper(GoogleAuthActivity instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }
}
