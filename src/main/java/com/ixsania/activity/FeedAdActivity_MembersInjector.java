/*
 * Dagger members injector for FeedAdActivity: it holds the same seven providers as the
 * BaseWebViewActivity injector plus one for a billing manager. injectMembers first calls the
 * static setters of BaseActivity_MembersInjector and BaseWebViewActivity_MembersInjector, then
 * sets FeedAdActivity's own mBillingManager field. Every field of the class chain is therefore
 * filled in one call, from the base class down.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.utils.ClickhouseManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAdActivity_MembersInjector implements MembersInjector<FeedAdActivity> {
  /**
   * The first seven providers match BaseWebViewActivity_MembersInjector's constructor order, one
   * per inherited field.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  /**
   * The only dependency FeedAdActivity adds to its parent's; it is used last in injectMembers.
   */
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public FeedAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickhouseManagerProvider = clickhouseManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  /**
   * Factory called by the generated component; it returns a new injector with the providers in
   * constructor order.
   */
  public static MembersInjector<FeedAdActivity> create(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new FeedAdActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mBillingManagerProvider);
  }

  @Override
  public void injectMembers(FeedAdActivity instance) {
    // Setters from the parent injectors are reused rather than copied, so a change to an inherited
    // field only needs to happen in the parent injector.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
    // The subclass field is written only after every inherited field is set.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  /**
   * Public and static so an injector for a subclass of FeedAdActivity can set this field in the
   * same way.
   */
  public static void injectMBillingManager(FeedAdActivity instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
