/*
 * Dagger members injector for BaseWebViewActivity: it keeps one javax.inject Provider per injected
 * field, and injectMembers takes a value from each and writes it into the activity. BaseActivity's
 * own field is set first through BaseActivity_MembersInjector, then this class's fields. The
 * public static inject* setters are reused by subclass injectors such as
 * FeedAdActivity_MembersInjector, so fields are filled from the root class down.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.utils.ClickhouseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWebViewActivity_MembersInjector implements MembersInjector<BaseWebViewActivity> {
  /**
   * Feeds the mAdManager field declared on BaseActivity; mAdManagerProvider2 feeds the one written
   * through this class's own injectMAdManager.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  public BaseWebViewActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickhouseManagerProvider = clickhouseManagerProvider;
  }

  /**
   * Factory used by the generated component; it builds the injector exactly as the constructor
   * does, with arguments in the same order.
   */
  public static MembersInjector<BaseWebViewActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider) {
    return new BaseWebViewActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider);
  }

  @Override
  public void injectMembers(BaseWebViewActivity instance) {
    // Each get() asks Dagger's binding for a value, which may be a new object or a shared one
    // depending on how that binding is scoped.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMCookieManager(instance, mCookieManagerProvider.get());
    // Two separate gets, so the two mAdManager writes are not guaranteed to receive the same
    // FsAdManager object.
    injectMAdManager(instance, mAdManagerProvider2.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectClickhouseManager(instance, clickhouseManagerProvider.get());
  }

  public static void injectAuthManager(BaseWebViewActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectMRoutingManager(BaseWebViewActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMCookieManager(BaseWebViewActivity instance,
      CookieManagerWrapper mCookieManager) {
    instance.mCookieManager = mCookieManager;
  }

  /**
   * Writes instance.mAdManager as resolved from the BaseWebViewActivity type, which is why the
   * base-class write above goes through a different setter.
   */
  public static void injectMAdManager(BaseWebViewActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }

  public static void injectAnalyticsManager(BaseWebViewActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectClickhouseManager(BaseWebViewActivity instance,
      ClickhouseManager clickhouseManager) {
    instance.clickhouseManager = clickhouseManager;
  }
}
