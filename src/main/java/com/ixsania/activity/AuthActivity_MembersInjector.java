/*
 * Fills every injected field of an AuthActivity, including fields declared in BaseActivity and
 * BaseWebViewActivity, from ten Dagger providers. The constructor or create captures the providers
 * once; each injectMembers call then asks every provider for one value and passes it to a static
 * setter. Fields declared in the parent classes are set through their own injectors' setters, and
 * only the three setters here write AuthActivity's own fields.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.RegistrationManager;
import com.galbelio.GalbeLioLib;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * The ad, routing and analytics manager types each have two providers, because each type is
   * injected into separate fields at different class levels; the two are kept apart and are not
   * assumed to give the same instance.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<GalbeLioLib> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider2;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  /**
   * Providers of the same type differ only by their position, so the order of parameters must
   * match the order they are assigned and used; swapping two of them still compiles but fills the
   * wrong fields.
   */
  public AuthActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioLib> mBillingManagerProvider, Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider2 = mRoutingManagerProvider2;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<GalbeLioLib> mBillingManagerProvider, Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider2,
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    return new AuthActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mBillingManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, mAnalyticsManagerProvider, mRoutingManagerProvider2, mRegistrationManagerProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Parent-class fields are set first, BaseActivity then BaseWebViewActivity, and AuthActivity's
    // own fields last; each provider is asked exactly once per call.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMBillingManager(instance, mBillingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // These mAnalyticsManager and mRoutingManager fields belong to AuthActivity and are separate
    // from the same-typed fields set above for BaseWebViewActivity.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider2.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so each field can also be set on its
   * own without going through injectMembers.
   */
  public static void injectMAnalyticsManager(AuthActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(AuthActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMRegistrationManager(AuthActivity instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }
}
