/*
 * Fills the injectable fields of a FeedAdActivity for Dagger. It keeps one provider per
 * dependency, and injectMembers takes a value from each provider and passes it to the static field
 * setters of BaseActivity_MembersInjector, BaseWebViewActivity_MembersInjector and this class, in
 * that order. The superclass fields are set first and the FeedAdActivity's own billing-manager
 * field last. Two FsAdManager providers are kept because one feeds the BaseActivity setter and the
 * other feeds the BaseWebViewActivity setter.
 */
package com.core.activity;

import androidx.viewbinding.ViewBinding;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FeedAdActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<FeedAdActivity<T>> {
  /**
   * Feeds the BaseActivity ad-manager setter, while mAdManagerProvider2 feeds the
   * BaseWebViewActivity one. Each has its own get() call, so the two fields get whatever each
   * provider returns.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  /**
   * Supplies the only field that is set on FeedAdActivity itself, through injectMBillingManager.
   */
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  /**
   * Stores the providers as given. The parameter order must match both create factories and the
   * setter order used in injectMembers.
   */
  public FeedAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider,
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
   * Factory taking Dagger's internal Provider type. Its arguments go straight to the constructor
   * in the same order.
   */
  public static <T extends ViewBinding> MembersInjector<FeedAdActivity<T>> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new FeedAdActivity_MembersInjector<T>(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mBillingManagerProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider, so
   * the instance always holds dagger.internal.Provider fields whichever factory built it.
   */
  public static <T extends ViewBinding> MembersInjector<FeedAdActivity<T>> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider,
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new FeedAdActivity_MembersInjector<T>(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(clickhouseManagerProvider), Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(FeedAdActivity<T> instance) {
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  /**
   * Writes the non-private field directly with no null check, so a null argument just leaves the
   * field null.
   */
  public static <T extends ViewBinding> void injectMBillingManager(FeedAdActivity<T> instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
