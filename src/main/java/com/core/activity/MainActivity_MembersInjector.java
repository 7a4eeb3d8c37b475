/*
 * Fills the injected fields of a MainActivity with objects obtained from thirteen Dagger
 * providers, which a component supplies through one of the two create factories. Each provider is
 * kept in a final field. injectMembers calls get() on every provider once per call and writes each
 * result into the activity. Some values go through static helpers of BaseActivity_MembersInjector,
 * BaseWebViewActivity_MembersInjector and FeedAdActivity_MembersInjector, and the rest through
 * this class's own static inject methods. FsAdManager, FsRoutingManager and AnalyticsManager each
 * appear under two separate providers, so those pairs are resolved independently.
 */
package com.core.activity;

import com.core.fsAd.AdTestHelper;
import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.GeoManager;
import com.core.network.api.AppApi;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the FsAdManager for the BaseActivity field. mAdManagerProvider2 supplies the
   * BaseWebViewActivity one, and each is called separately.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  /**
   * Declared in a different position from its constructor parameter, which is fifth. Assignment is
   * by name, so field order does not matter here.
   */
  private final Provider<FsAdManager> mAdManagerProvider2;

  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AdTestHelper> adTestHelperProvider;

  private final Provider<AppApi> appApiProvider;

  private final Provider<GeoManager> geoManagerProvider;

  /**
   * Callers must pass the arguments in exactly this order. The three repeated types, FsAdManager,
   * FsRoutingManager and AnalyticsManager, mean that swapping two same-typed providers still
   * compiles but injects them into the wrong fields.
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
      Provider<AdTestHelper> adTestHelperProvider, Provider<AppApi> appApiProvider,
      Provider<GeoManager> geoManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickhouseManagerProvider = clickhouseManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.adTestHelperProvider = adTestHelperProvider;
    this.appApiProvider = appApiProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  /**
   * Forwards its arguments unchanged, in the constructor's order, so the same ordering rule
   * applies.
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
      Provider<AdTestHelper> adTestHelperProvider, Provider<AppApi> appApiProvider,
      Provider<GeoManager> geoManagerProvider) {
    return new MainActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mBillingManagerProvider, routingManagerProvider, mAnalyticsManagerProvider, adTestHelperProvider, appApiProvider, geoManagerProvider);
  }

  /**
   * Accepts javax.inject.Provider values and wraps each with Providers.asDaggerProvider so the
   * constructor receives dagger.internal.Provider instances. The thirteen arguments keep the same
   * positional order as the other create.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsAuthManager> authManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
      javax.inject.Provider<FsAdManager> mAdManagerProvider2,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider,
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<AdTestHelper> adTestHelperProvider,
      javax.inject.Provider<AppApi> appApiProvider,
      javax.inject.Provider<GeoManager> geoManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(clickhouseManagerProvider), Providers.asDaggerProvider(mBillingManagerProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider), Providers.asDaggerProvider(adTestHelperProvider), Providers.asDaggerProvider(appApiProvider), Providers.asDaggerProvider(geoManagerProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The FsAdManager passes to BaseActivity_MembersInjector, while the one on the
    // BaseWebViewActivity line below comes from mAdManagerProvider2, a separate get() call.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
    BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
    // Hands the billing manager to FeedAdActivity_MembersInjector's helper rather than assigning
    // it here.
    FeedAdActivity_MembersInjector.injectMBillingManager(instance, mBillingManagerProvider.get());
    // From here on the values go to MainActivity's own fields through the static methods of this
    // class. routingManager and mAnalyticsManager are filled from providers separate from the
    // FsRoutingManager and AnalyticsManager providers used above.
    injectRoutingManager(instance, routingManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectAdTestHelper(instance, adTestHelperProvider.get());
    injectAppApi(instance, appApiProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the field null. The
   * field must be accessible from this package, so it cannot be private.
   */
  public static void injectRoutingManager(MainActivity instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectMAnalyticsManager(MainActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectAdTestHelper(MainActivity instance, AdTestHelper adTestHelper) {
    instance.adTestHelper = adTestHelper;
  }

  public static void injectAppApi(MainActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }

  /**
   * Last field written by injectMembers, after every other dependency has been set.
   */
  public static void injectGeoManager(MainActivity instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }
}
