/*
 * Fills a MainActivity's injected fields from twelve providers that the constructor only stores,
 * so nothing is resolved until injectMembers runs. Each injectMembers call invokes get() once per
 * provider and hands the value to a static setter: seven go through BaseActivity_MembersInjector
 * and BaseWebViewActivity_MembersInjector, one through FeedAdActivity_MembersInjector, and four
 * through this class's own setters. The ad manager, routing manager and analytics manager types
 * each appear twice because they fill two separate fields, each fed by its own provider.
 */
package com.ixsania.activity;

import com.ixsania.fsAd.AdTestHelper;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.utils.ClickhouseManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds BaseActivity's mAdManager, while mAdManagerProvider2 feeds the BaseWebViewActivity
   * mAdManager field, so the two fields get values from separate get() calls.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  /**
   * Paired with mRoutingManagerProvider; this one fills MainActivity's own routingManager, the
   * other the BaseWebViewActivity-level mRoutingManager.
   */
  private final Provider<FsRoutingManager> routingManagerProvider;

  /**
   * Likewise paired with analyticsManagerProvider: this one fills MainActivity's
   * mAnalyticsManager, the other the BaseWebViewActivity-level analyticsManager.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<AdTestHelper> adTestHelperProvider;

  /**
   * Only stores the providers; argument order must match create and the field mapping, since two
   * types appear twice and a swapped pair would still compile.
   */
  public MainActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AdTestHelper> adTestHelperProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickhouseManagerProvider = clickhouseManagerProvider;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.adTestHelperProvider = adTestHelperProvider;
  }

  /**
   * Static factory taking the same twelve providers in the same order and returning a fresh
   * injector.
   */
  public static MembersInjector<MainActivity> create(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AdTestHelper> adTestHelperProvider) {
    return new MainActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mBillingManagerProvider, routingManagerProvider, mAnalyticsManagerProvider, mNetworkManagerProvider, adTestHelperProvider);
  }

  /**
   * Assigns the BaseActivity and BaseWebViewActivity fields first, then the FeedAdActivity field,
   * then MainActivity's own four; any exception thrown by a provider's get() stops injection
   * partway, leaving later fields unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
    FeedAdActivity_MembersInjector.injectMBillingManager(instance, mBillingManagerProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectAdTestHelper(instance, adTestHelperProvider.get());
  }

  /**
   * Public static so the field can also be set without an injector instance; it writes directly,
   * so the field must be visible from this package.
   */
  public static void injectRoutingManager(MainActivity instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectMAnalyticsManager(MainActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMNetworkManager(MainActivity instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectAdTestHelper(MainActivity instance, AdTestHelper adTestHelper) {
    instance.adTestHelper = adTestHelper;
  }
}
