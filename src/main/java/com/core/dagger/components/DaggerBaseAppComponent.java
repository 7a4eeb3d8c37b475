/*
 * Builds and holds the app's Dagger dependency graph and uses it to fill fields of objects the app
 * creates itself, such as activities, ad providers, web-view method handlers and the App. A
 * Builder collects three modules and build() creates BaseAppComponentImpl. Its constructor calls
 * initialize(), which wires one DoubleCheck-wrapped provider per module binding, feeding each
 * factory the providers it depends on. Nothing is constructed at that point: a binding's object is
 * created on its first get() and reused afterward, so every injected object shares one instance
 * per binding for the lifetime of the component. Each inject overload then passes those shared
 * objects to the matching MembersInjector setters, with a few types receiving new helper objects
 * per call.
 */
package com.core.dagger.components;

import android.content.Context;

import com.core.App;
import com.core.App_MembersInjector;
import com.core.activity.BaseActivity_MembersInjector;
import com.core.activity.BaseWebViewActivity_MembersInjector;
import com.core.activity.FeedAdActivity_MembersInjector;
import com.core.activity.MainActivity;
import com.core.activity.MainActivity_MembersInjector;
import com.core.activity.SettingsActivity;
import com.core.activity.SettingsActivity_MembersInjector;
import com.core.activity.WelcomeActivity;
import com.core.activity.WelcomeActivity_MembersInjector;
import com.core.activity.ad.AdmobNativeAdActivity;
import com.core.activity.ad.AdmobNativeAdActivity_MembersInjector;
import com.core.activity.ad.BigoNativeAdActivity;
import com.core.activity.ad.BigoNativeAdActivity_MembersInjector;
import com.core.activity.ad.FacebookNativeAdActivity;
import com.core.activity.ad.FacebookNativeAdActivity_MembersInjector;
import com.core.activity.ad.MaxNativeAdActivity;
import com.core.activity.ad.MaxNativeAdActivity_MembersInjector;
import com.core.activity.ad.MyTargetNativeAdActivity;
import com.core.activity.ad.MyTargetNativeAdActivity_MembersInjector;
import com.core.activity.ad.PangleNativeAdActivity;
import com.core.activity.ad.PangleNativeAdActivity_MembersInjector;
import com.core.activity.ad.YandexModernNativeContentActivity;
import com.core.activity.ad.YandexModernNativeContentActivity_MembersInjector;
import com.core.activity.ad.YandexNativeBaseActivity;
import com.core.activity.ad.YandexNativeBaseActivity_MembersInjector;
import com.core.activity.ad.YandexNativeContentActivity;
import com.core.activity.ad.YandexNativeContentActivity_MembersInjector;
import com.core.activity.ad.ad_debug.AdDebugActivity;
import com.core.activity.ad.ad_debug.AdDebugActivity_MembersInjector;
import com.core.dagger.modules.AppModule;
import com.core.dagger.modules.AppModule_ProvideAnalyticsManagerFactory;
import com.core.dagger.modules.AppModule_ProvideClickhouseManagerFactory;
import com.core.dagger.modules.AppModule_ProvideContextFactory;
import com.core.dagger.modules.AppModule_ProvideCookieManagerFactory;
import com.core.dagger.modules.AppModule_ProvideDBFactory;
import com.core.dagger.modules.AppModule_ProvideDBUtilsFactory;
import com.core.dagger.modules.AppModule_ProvideForwardStatManagerFactory;
import com.core.dagger.modules.AppModule_ProvideGeoManagerFactory;
import com.core.dagger.modules.AppModule_ProvidePNDSignFactory;
import com.core.dagger.modules.AppModule_ProvideRegistrationManagerFactory;
import com.core.dagger.modules.FsModule;
import com.core.dagger.modules.FsModule_ProvideAdManagerFactory;
import com.core.dagger.modules.FsModule_ProvideAuthManagerFactory;
import com.core.dagger.modules.FsModule_ProvideGalbeLioLibFactory;
import com.core.dagger.modules.FsModule_ProvideRoutingManagerFactory;
import com.core.dagger.modules.NetworkModule;
import com.core.dagger.modules.NetworkModule_ProvideAppApiFactory;
import com.core.dagger.modules.NetworkModule_ProvideBillingApiFactory;
import com.core.dagger.modules.NetworkModule_ProvideClickhouseApiFactory;
import com.core.dagger.modules.NetworkModule_ProvideOkHttpFactory;
import com.core.dagger.modules.NetworkModule_ProvidePreregAppApiFactory;
import com.core.dagger.modules.NetworkModule_ProvidePreregOkHttpFactory;
import com.core.dagger.modules.NetworkModule_ProvidePreregRetrofitFactory;
import com.core.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.core.db.AppDatabase;
import com.core.fsAd.AdTestHelper;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.FsAdPlace_MembersInjector;
import com.core.fsAd.max.MaxEmptyInterstitialAdapter;
import com.core.fsAd.max.MaxEmptyInterstitialAdapter_MembersInjector;
import com.core.fsAd.max.MaxEmptyNativeAdapter;
import com.core.fsAd.max.MaxEmptyNativeAdapter_MembersInjector;
import com.core.fsAd.max.MaxYandexMediationAdapter;
import com.core.fsAd.max.MaxYandexMediationAdapter_MembersInjector;
import com.core.fsAd.providers.FsAdmobCommonProvider;
import com.core.fsAd.providers.FsAdmobCommonProvider_MembersInjector;
import com.core.fsAd.providers.FsAdmobNativeProvider;
import com.core.fsAd.providers.FsAdmobNativeProvider_MembersInjector;
import com.core.fsAd.providers.FsMaxBannerProvider;
import com.core.fsAd.providers.FsMaxBannerProvider_MembersInjector;
import com.core.fsAd.providers.FsMaxGraphicBannerProvider;
import com.core.fsAd.providers.FsMaxGraphicBannerProvider_MembersInjector;
import com.core.fsAd.providers.FsMaxIntNatProvider;
import com.core.fsAd.providers.FsMaxIntNatProvider_MembersInjector;
import com.core.fsAd.providers.FsMaxInterstitialProvider;
import com.core.fsAd.providers.FsMaxInterstitialProvider_MembersInjector;
import com.core.fsAd.providers.FsMaxNativeProvider;
import com.core.fsAd.providers.FsMaxNativeProvider_MembersInjector;
import com.core.fsAd.providers.FsMaxRewardProvider;
import com.core.fsAd.providers.FsMaxRewardProvider_MembersInjector;
import com.core.fsAd.providers.FsMyTargetNativeProvider;
import com.core.fsAd.providers.FsMyTargetNativeProvider_MembersInjector;
import com.core.fsAd.providers.FsPangleInterstitialProvider;
import com.core.fsAd.providers.FsPangleInterstitialProvider_MembersInjector;
import com.core.fsWebView.FsWebViewClient;
import com.core.fsWebView.FsWebViewClient_MembersInjector;
import com.core.fsWebView.methods.AdvShowConsent;
import com.core.fsWebView.methods.AdvShowConsent_MembersInjector;
import com.core.fsWebView.methods.Buy;
import com.core.fsWebView.methods.BuyIAP;
import com.core.fsWebView.methods.BuyIAP_MembersInjector;
import com.core.fsWebView.methods.Buy_MembersInjector;
import com.core.fsWebView.methods.CanBuy;
import com.core.fsWebView.methods.CanBuy_MembersInjector;
import com.core.fsWebView.methods.DisableStatistics;
import com.core.fsWebView.methods.GetApiHost;
import com.core.fsWebView.methods.GetLocation;
import com.core.fsWebView.methods.GetLocation_MembersInjector;
import com.core.fsWebView.methods.ReportMetricaUserProperty;
import com.core.fsWebView.methods.ReportMetricaUserProperty_MembersInjector;
import com.core.fsWebView.methods.TrackMetricaEvent;
import com.core.fsWebView.methods.TrackMetricaEvent_MembersInjector;
import com.core.fsWebView.methods.GetApiHost_MembersInjector;
import com.core.fsWebView.methods.GetPrices;
import com.core.fsWebView.methods.GetPrices_MembersInjector;
import com.core.fsWebView.methods.GetRegistrationParams;
import com.core.fsWebView.methods.GetRegistrationParams_MembersInjector;
import com.core.fsWebView.methods.IntentAd;
import com.core.fsWebView.methods.IntentAd_MembersInjector;
import com.core.fsWebView.methods.LoadAd;
import com.core.fsWebView.methods.LoadAd_MembersInjector;
import com.core.fsWebView.methods.Logout;
import com.core.fsWebView.methods.Logout_MembersInjector;
import com.core.fsWebView.methods.PresentAd;
import com.core.fsWebView.methods.PresentAd_MembersInjector;
import com.core.fsWebView.methods.ReportPndProperties;
import com.core.fsWebView.methods.ReportPndProperties_MembersInjector;
import com.core.fsWebView.methods.ReportStatisticsUserProperty;
import com.core.fsWebView.methods.ReportStatisticsUserProperty_MembersInjector;
import com.core.fsWebView.methods.RestoreAvailable;
import com.core.fsWebView.methods.RestoreAvailable_MembersInjector;
import com.core.fsWebView.methods.RestorePurchases;
import com.core.fsWebView.methods.RestorePurchases_MembersInjector;
import com.core.fsWebView.methods.SetAbTest;
import com.core.fsWebView.methods.SetAbTest_MembersInjector;
import com.core.fsWebView.methods.SetCredentials;
import com.core.fsWebView.methods.SetCredentials_MembersInjector;
import com.core.fsWebView.methods.SetHost;
import com.core.fsWebView.methods.SetHost_MembersInjector;
import com.core.fsWebView.methods.Sign;
import com.core.fsWebView.methods.Sign_MembersInjector;
import com.core.fsWebView.methods.SuppressedIntentAd;
import com.core.fsWebView.methods.SuppressedIntentAd_MembersInjector;
import com.core.fsWebView.methods.TrackAppsflyerEvent;
import com.core.fsWebView.methods.TrackAppsflyerEvent_MembersInjector;
import com.core.fsWebView.methods.TrackClickhouseEvent;
import com.core.fsWebView.methods.TrackClickhouseEvent_MembersInjector;
import com.core.fsWebView.methods.TrackFacebookEvent;
import com.core.fsWebView.methods.TrackFacebookEvent_MembersInjector;
import com.core.fsWebView.methods.TrackFirebaseEvent;
import com.core.fsWebView.methods.TrackFirebaseEvent_MembersInjector;
import com.core.fsWebView.methods.TrackPndEvent;
import com.core.fsWebView.methods.TrackPndEvent_MembersInjector;
import com.core.fsWebView.methods.TrackStatisticsEvent;
import com.core.fsWebView.methods.TrackStatisticsEvent_MembersInjector;
import com.core.fsWebView.methods.UpdateAccessToken;
import com.core.fsWebView.methods.UpdateAccessToken_MembersInjector;
import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FCMReceiver;
import com.core.managers.FCMReceiver_MembersInjector;
import com.core.managers.FacebookManager;
import com.core.managers.ForwardStatManager;
import com.core.managers.FsAdManager;
import com.core.managers.FsAdManager_MembersInjector;
import com.core.managers.FsAuthManager;
import com.core.managers.FsAuthManager_MembersInjector;
import com.core.managers.FsRoutingManager;
import com.core.managers.GeoManager;
import com.core.managers.RegistrationManager;
import com.core.network.api.AppApi;
import com.core.network.api.BillingApi;
import com.core.network.api.ClickHouseApi;
import com.core.network.api.PreregApi;
import com.core.utils.NotificationsDbUtils;
import com.core.views.InlineAdView;
import com.core.views.InlineAdView_MembersInjector;
import com.galbelio.GalbeLioManagerExtended;
import com.panda.signapp.PNDSign;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for creating the component. It cannot be instantiated, so all access goes through
 * the static builder().
 */
public final class DaggerBaseAppComponent {
  private DaggerBaseAppComponent() {}

  /**
   * Each call returns a new Builder. Two components built from separate builders hold separate
   * provider sets, so they do not share any singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before build(). Each setter rejects null with the NullPointerException
   * thrown by Preconditions.checkNotNull. Calling a setter twice keeps only the last module.
   */
  public static final class Builder {
    /**
     * Has no default. build() fails unless appModule(...) was called with a non-null module first.
     */
    private AppModule appModule;

    /**
     * Optional. When left null, build() substitutes a new FsModule().
     */
    private FsModule fsModule;

    /**
     * Optional. When left null, build() substitutes a new NetworkModule().
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder fsModule(FsModule fsModule) {
      this.fsModule = Preconditions.checkNotNull(fsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * FsModule and NetworkModule fall back to instances built with their no-argument constructors,
     * while AppModule must be supplied. For example, builder().appModule(m).build() yields a
     * component backed by m, a new FsModule and a new NetworkModule. Without appModule,
     * checkBuilderRequirement throws IllegalStateException, after fsModule has already been
     * defaulted on this builder.
     */
    public BaseAppComponent build() {
      if (fsModule == null) {
        this.fsModule = new FsModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The argument order (fs, app, network) must match the BaseAppComponentImpl constructor,
      // which takes the same order.
      return new BaseAppComponentImpl(fsModule, appModule, networkModule);
    }
  }

  /**
   * The single implementation of BaseAppComponent. Provider fields are assigned once in
   * initialize() and only read afterward. Every inject overload reads them, so a field must be
   * assigned before any injection that uses it.
   */
  private static final class BaseAppComponentImpl implements BaseAppComponent {
    private final BaseAppComponentImpl baseAppComponentImpl = this;

    /**
     * Caches the Context from AppModule. It feeds the analytics manager, the GalbeLio manager and
     * the database.
     */
    private Provider<Context> provideContextProvider;

    /**
     * The routing manager is the most widely shared binding. It feeds both OkHttp clients, both
     * Retrofit instances, the cookie manager and BillingApi, and it is injected directly into many
     * screens and web methods.
     */
    private Provider<FsRoutingManager> provideRoutingManagerProvider;

    /**
     * Supplies the single PNDSign object. Both OkHttp clients receive it, and inject(Sign) hands
     * the same object out.
     */
    private Provider<PNDSign> providePNDSignProvider;

    /**
     * Main HTTP client. It is distinct from providePreregOkHttpProvider even though both factories
     * receive the same routing and PNDSign providers.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Main Retrofit instance, built on provideOkHttpProvider. Both AppApi and ClickHouseApi are
     * created from it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AppApi> provideAppApiProvider;

    private Provider<ForwardStatManager> provideForwardStatManagerProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    private Provider<FsAuthManager> provideAuthManagerProvider;

    /**
     * Second, independent HTTP client used only by the prereg Retrofit chain.
     */
    private Provider<OkHttpClient> providePreregOkHttpProvider;

    private Provider<Retrofit> providePreregRetrofitProvider;

    /**
     * End of the prereg chain. Only WelcomeActivity receives it in this component.
     */
    private Provider<PreregApi> providePreregAppApiProvider;

    private Provider<FsAdManager> provideAdManagerProvider;

    private Provider<CookieManagerWrapper> provideCookieManagerProvider;

    private Provider<ClickHouseApi> provideClickhouseApiProvider;

    private Provider<ClickhouseManager> provideClickhouseManagerProvider;

    private Provider<BillingApi> provideBillingApiProvider;

    /**
     * The GalbeLio object is injected under billing-related field names (billing manager, billing
     * client) in several screens and web methods.
     */
    private Provider<GalbeLioManagerExtended> provideGalbeLioLibProvider;

    private Provider<GeoManager> provideGeoManagerProvider;

    /**
     * Depends on provideDBProvider, so initialize() assigns provideDBProvider first even though
     * this field is declared earlier.
     */
    private Provider<NotificationsDbUtils> provideDBUtilsProvider;

    private Provider<AppDatabase> provideDBProvider;

    private Provider<RegistrationManager> provideRegistrationManagerProvider;

    /**
     * initialize() runs inside the constructor, so every provider field is assigned before the
     * component is returned from build().
     */
    private BaseAppComponentImpl(FsModule fsModuleParam, AppModule appModuleParam,
        NetworkModule networkModuleParam) {

      initialize(fsModuleParam, appModuleParam, networkModuleParam);

    }

    /**
     * Assignment order here is dependency order: each factory is handed provider fields that must
     * already be set, otherwise the factory would receive null. Factories only store the
     * providers. Actual construction happens lazily, when some inject method first calls get().
     * DoubleCheck keeps that first result and locks around it, so concurrent first calls still
     * produce one object per binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FsModule fsModuleParam, final AppModule appModuleParam,
        final NetworkModule networkModuleParam) {
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // Assigned before the OkHttp, Retrofit, cookie and billing providers, all of which take it
      // as an input.
      this.provideRoutingManagerProvider = DoubleCheck.provider(FsModule_ProvideRoutingManagerFactory.create(fsModuleParam));
      this.providePNDSignProvider = DoubleCheck.provider(AppModule_ProvidePNDSignFactory.create(appModuleParam));
      // Kept in a local as well as the field. The local is what the Retrofit factory on the next
      // lines receives.
      Provider<OkHttpClient> provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(networkModuleParam, this.provideRoutingManagerProvider, providePNDSignProvider));
      this.provideOkHttpProvider = provideOkHttpProvider;
      // Retrofit depends on both the main client and the routing manager. Its first get()
      // therefore also creates the routing manager, the PNDSign object and the OkHttp client if
      // they do not exist yet.
      Provider<Retrofit> provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpProvider, this.provideRoutingManagerProvider));
      this.provideRetrofitProvider = provideRetrofitProvider;
      // AppApi sits at the end of the chain context-free: routing manager, PNDSign, OkHttp,
      // Retrofit, AppApi.
      this.provideAppApiProvider = DoubleCheck.provider(NetworkModule_ProvideAppApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // ForwardStatManager needs AppApi, so the first request for it builds the entire main
      // network chain.
      this.provideForwardStatManagerProvider = DoubleCheck.provider(AppModule_ProvideForwardStatManagerFactory.create(appModuleParam, provideAppApiProvider));
      // AnalyticsManager depends on Context and ForwardStatManager. Its first get() therefore also
      // creates the main HTTP stack. Because nearly every inject method asks for analytics,
      // whichever injection happens first pays that cost.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModuleParam, provideContextProvider, provideForwardStatManagerProvider));
      // The auth manager factory receives only the module. Its analytics, routing and AppApi
      // fields are filled separately by inject(FsAuthManager), when that overload is called.
      this.provideAuthManagerProvider = DoubleCheck.provider(FsModule_ProvideAuthManagerFactory.create(fsModuleParam));
      // The prereg client, Retrofit and API form a parallel chain. They reuse the routing and
      // PNDSign providers but not the main client, so settings on one client do not affect the
      // other.
      Provider<OkHttpClient> providePreregOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvidePreregOkHttpFactory.create(networkModuleParam, provideRoutingManagerProvider, providePNDSignProvider));
      this.providePreregOkHttpProvider = providePreregOkHttpProvider;
      Provider<Retrofit> providePreregRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePreregRetrofitFactory.create(networkModuleParam, providePreregOkHttpProvider, provideRoutingManagerProvider));
      this.providePreregRetrofitProvider = providePreregRetrofitProvider;
      this.providePreregAppApiProvider = DoubleCheck.provider(NetworkModule_ProvidePreregAppApiFactory.create(networkModuleParam, providePreregRetrofitProvider));
      // Built from FsModule alone. inject(FsAdManager) can separately fill its analytics and auth
      // fields.
      this.provideAdManagerProvider = DoubleCheck.provider(FsModule_ProvideAdManagerFactory.create(fsModuleParam));
      // The cookie wrapper depends only on the routing manager.
      this.provideCookieManagerProvider = DoubleCheck.provider(AppModule_ProvideCookieManagerFactory.create(appModuleParam, provideRoutingManagerProvider));
      // ClickHouseApi is created from the same main Retrofit as AppApi, so both share one client
      // configuration.
      this.provideClickhouseApiProvider = DoubleCheck.provider(NetworkModule_ProvideClickhouseApiFactory.create(networkModuleParam, provideRetrofitProvider));
      // ClickhouseManager combines the analytics manager with ClickHouseApi. Requesting it
      // therefore forces analytics, and with it the main network chain, to exist.
      this.provideClickhouseManagerProvider = DoubleCheck.provider(AppModule_ProvideClickhouseManagerFactory.create(appModuleParam, provideAnalyticsManagerProvider, provideClickhouseApiProvider));
      // BillingApi is given the routing manager directly rather than a Retrofit provider.
      this.provideBillingApiProvider = DoubleCheck.provider(NetworkModule_ProvideBillingApiFactory.create(networkModuleParam, provideRoutingManagerProvider));
      // The GalbeLio manager needs Context and BillingApi. It is created on the first injection of
      // any billing-related screen or method.
      this.provideGalbeLioLibProvider = DoubleCheck.provider(FsModule_ProvideGalbeLioLibFactory.create(fsModuleParam, provideContextProvider, provideBillingApiProvider));
      this.provideGeoManagerProvider = DoubleCheck.provider(AppModule_ProvideGeoManagerFactory.create(appModuleParam, provideAnalyticsManagerProvider, provideAppApiProvider));
      // Must come before provideDBUtilsProvider, which receives this provider as its input.
      this.provideDBProvider = DoubleCheck.provider(AppModule_ProvideDBFactory.create(appModuleParam, provideContextProvider));
      this.provideDBUtilsProvider = DoubleCheck.provider(AppModule_ProvideDBUtilsFactory.create(appModuleParam, provideDBProvider));
      // The registration manager factory takes no other providers, so creating it never triggers
      // the network chain.
      this.provideRegistrationManagerProvider = DoubleCheck.provider(AppModule_ProvideRegistrationManagerFactory.create(appModuleParam));
    }

    /**
     * Most overloads below delegate to a private inject helper that fills every field needed by
     * that type. The helper's return value is not used here.
     */
    @Override
    public void inject(FsMyTargetNativeProvider fsMyTargetNativeProvider) {
      injectFsMyTargetNativeProvider(fsMyTargetNativeProvider);
    }

    /**
     * Intentionally sets no fields. The call returns without touching the given AdTestHelper.
     */
    @Override
    public void inject(AdTestHelper adTestHelper) {
    }

    @Override
    public void inject(MaxNativeAdActivity maxNativeAdActivity) {
      injectMaxNativeAdActivity(maxNativeAdActivity);
    }

    @Override
    public void inject(FsMaxNativeProvider fsMaxNativeProvider) {
      injectFsMaxNativeProvider(fsMaxNativeProvider);
    }

    @Override
    public void inject(FsMaxRewardProvider fsMaxRewardProvider) {
      injectFsMaxRewardProvider(fsMaxRewardProvider);
    }

    @Override
    public void inject(FsAdmobNativeProvider fsAdmobNativeProvider) {
      injectFsAdmobNativeProvider(fsAdmobNativeProvider);
    }

    @Override
    public void inject(FsAdmobCommonProvider fsAdmobCommonProvider) {
      injectFsAdmobCommonProvider(fsAdmobCommonProvider);
    }

    @Override
    public void inject(FsMaxIntNatProvider fsMaxIntNatProvider) {
      injectFsMaxIntNatProvider(fsMaxIntNatProvider);
    }

    @Override
    public void inject(FsAuthManager fsAuthManager) {
      injectFsAuthManager(fsAuthManager);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(FsWebViewClient fsWebViewClient) {
      injectFsWebViewClient(fsWebViewClient);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(TrackStatisticsEvent trackStatisticsEvent) {
      injectTrackStatisticsEvent(trackStatisticsEvent);
    }

    @Override
    public void inject(TrackFirebaseEvent trackFirebaseEvent) {
      injectTrackFirebaseEvent(trackFirebaseEvent);
    }

    @Override
    public void inject(TrackAppsflyerEvent trackAppsflyerEvent) {
      injectTrackAppsflyerEvent(trackAppsflyerEvent);
    }

    /**
     * Like inject(AdTestHelper), this overload sets nothing on the given object.
     */
    @Override
    public void inject(DisableStatistics disableStatistics) {
    }

    @Override
    public void inject(TrackClickhouseEvent trackClickhouseEvent) {
      injectTrackClickhouseEvent(trackClickhouseEvent);
    }

    @Override
    public void inject(ReportStatisticsUserProperty reportStatisticsUserProperty) {
      injectReportStatisticsUserProperty(reportStatisticsUserProperty);
    }

    @Override
    public void inject(GetPrices getPrices) {
      injectGetPrices(getPrices);
    }

    @Override
    public void inject(Buy buy) {
      injectBuy(buy);
    }

    @Override
    public void inject(FCMReceiver fcmReceiver) {
      injectFCMReceiver(fcmReceiver);
    }

    @Override
    public void inject(FsAdManager fsAdManager) {
      injectFsAdManager(fsAdManager);
    }

    @Override
    public void inject(FacebookNativeAdActivity facebookNativeAdActivity) {
      injectFacebookNativeAdActivity(facebookNativeAdActivity);
    }

    @Override
    public void inject(YandexNativeBaseActivity yandexNativeBaseActivity) {
      injectYandexNativeBaseActivity(yandexNativeBaseActivity);
    }

    @Override
    public void inject(YandexNativeContentActivity yandexNativeContentActivity) {
      injectYandexNativeContentActivity(yandexNativeContentActivity);
    }

    @Override
    public void inject(YandexModernNativeContentActivity yandexModernNativeContentActivity) {
      injectYandexModernNativeContentActivity(yandexModernNativeContentActivity);
    }

    @Override
    public void inject(MyTargetNativeAdActivity myTargetNativeAdActivity) {
      injectMyTargetNativeAdActivity(myTargetNativeAdActivity);
    }

    @Override
    public void inject(PangleNativeAdActivity pangleNativeAdActivity) {
      injectPangleNativeAdActivity(pangleNativeAdActivity);
    }

    @Override
    public void inject(BigoNativeAdActivity bigoNativeAdActivity) {
      injectBigoNativeAdActivity(bigoNativeAdActivity);
    }

    @Override
    public void inject(LoadAd loadAd) {
      injectLoadAd(loadAd);
    }

    @Override
    public void inject(PresentAd presentAd) {
      injectPresentAd(presentAd);
    }

    @Override
    public void inject(Logout logout) {
      injectLogout(logout);
    }

    @Override
    public void inject(IntentAd intentAd) {
      injectIntentAd(intentAd);
    }

    @Override
    public void inject(GetRegistrationParams getRegistrationParams) {
      injectGetRegistrationParams(getRegistrationParams);
    }

    @Override
    public void inject(AdDebugActivity adDebugActivity) {
      injectAdDebugActivity(adDebugActivity);
    }

    @Override
    public void inject(GetApiHost getApiHost) {
      injectGetApiHost(getApiHost);
    }

    /**
     * Fills its single field inline instead of through a helper. The effect is the same: the
     * shared GeoManager, built from analytics and AppApi on first use.
     */
    @Override
    public void inject(GetLocation getLocation) {
      GetLocation_MembersInjector.injectGeoManager(getLocation, provideGeoManagerProvider.get());
    }

    /**
     * Inline injection of the shared AnalyticsManager into this web method.
     */
    @Override
    public void inject(ReportMetricaUserProperty method) {
      ReportMetricaUserProperty_MembersInjector.injectMAnalyticsManager(method, provideAnalyticsManagerProvider.get());
    }

    /**
     * Same inline pattern as ReportMetricaUserProperty, with the same analytics instance.
     */
    @Override
    public void inject(TrackMetricaEvent method) {
      TrackMetricaEvent_MembersInjector.injectMAnalyticsManager(method, provideAnalyticsManagerProvider.get());
    }

    @Override
    public void inject(SetCredentials setCredentials) {
      injectSetCredentials(setCredentials);
    }

    @Override
    public void inject(UpdateAccessToken updateAccessToken) {
      injectUpdateAccessToken(updateAccessToken);
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(InlineAdView inlineAdView) {
      injectInlineAdView(inlineAdView);
    }

    @Override
    public void inject(AdmobNativeAdActivity admobNativeAdActivity) {
      injectAdmobNativeAdActivity(admobNativeAdActivity);
    }

    @Override
    public void inject(SetHost setHost) {
      injectSetHost(setHost);
    }

    @Override
    public void inject(TrackPndEvent trackPndEvent) {
      injectTrackPndEvent(trackPndEvent);
    }

    @Override
    public void inject(ReportPndProperties reportPndProperties) {
      injectReportPndProperties(reportPndProperties);
    }

    @Override
    public void inject(RestorePurchases restorePurchases) {
      injectRestorePurchases(restorePurchases);
    }

    @Override
    public void inject(RestoreAvailable restoreAvailable) {
      injectRestoreAvailable(restoreAvailable);
    }

    @Override
    public void inject(TrackFacebookEvent trackFacebookEvent) {
      injectTrackFacebookEvent(trackFacebookEvent);
    }

    @Override
    public void inject(BuyIAP buyIAP) {
      injectBuyIAP(buyIAP);
    }

    @Override
    public void inject(CanBuy canBuy) {
      injectCanBuy(canBuy);
    }

    @Override
    public void inject(SetAbTest setAbTest) {
      injectSetAbTest(setAbTest);
    }

    @Override
    public void inject(SuppressedIntentAd suppressedIntentAd) {
      injectSuppressedIntentAd(suppressedIntentAd);
    }

    @Override
    public void inject(FsAdPlace fsAdPlace) {
      injectFsAdPlace(fsAdPlace);
    }

    @Override
    public void inject(FsMaxInterstitialProvider fsMaxInterstitialProvider) {
      injectFsMaxInterstitialProvider(fsMaxInterstitialProvider);
    }

    @Override
    public void inject(FsMaxGraphicBannerProvider fsMaxGraphicBannerProvider) {
      injectFsMaxGraphicBannerProvider(fsMaxGraphicBannerProvider);
    }

    @Override
    public void inject(FsMaxBannerProvider fsMaxBannerProvider) {
      injectFsMaxBannerProvider(fsMaxBannerProvider);
    }

    @Override
    public void inject(FsPangleInterstitialProvider fsPangleInterstitialProvider) {
      injectFsPangleInterstitialProvider(fsPangleInterstitialProvider);
    }

    @Override
    public void inject(Sign sign) {
      injectSign(sign);
    }

    @Override
    public void inject(MaxYandexMediationAdapter maxYandexMediationAdapter) {
      injectMaxYandexMediationAdapter(maxYandexMediationAdapter);
    }

    @Override
    public void inject(MaxEmptyInterstitialAdapter maxEmptyInterstitialAdapter) {
      injectMaxEmptyInterstitialAdapter(maxEmptyInterstitialAdapter);
    }

    @Override
    public void inject(MaxEmptyNativeAdapter maxEmptyNativeAdapter) {
      injectMaxEmptyNativeAdapter(maxEmptyNativeAdapter);
    }

    @Override
    public void inject(AdvShowConsent advShowConsent) {
      injectAdvShowConsent(advShowConsent);
    }

    /**
     * Creates a new AdTestHelper on every call rather than caching it. Each MainActivity injection
     * gets its own helper, although all of them wrap the one shared ad manager.
     */
    private AdTestHelper adTestHelper() {
      return new AdTestHelper(provideAdManagerProvider.get());
    }

    /**
     * Creates a new FacebookManager per call from the shared analytics manager and AppApi. Each
     * injected FsAdPlace therefore gets its own FacebookManager.
     */
    private FacebookManager facebookManager() {
      return new FacebookManager(provideAnalyticsManagerProvider.get(), provideAppApiProvider.get());
    }

    /**
     * Each private inject helper passes the cached singletons to the MembersInjector setters for
     * that type and returns the same instance it received.
     */
    private FsMyTargetNativeProvider injectFsMyTargetNativeProvider(
        FsMyTargetNativeProvider instance) {
      FsMyTargetNativeProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MaxNativeAdActivity injectMaxNativeAdActivity(MaxNativeAdActivity instance) {
      MaxNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private FsMaxNativeProvider injectFsMaxNativeProvider(FsMaxNativeProvider instance) {
      FsMaxNativeProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxRewardProvider injectFsMaxRewardProvider(FsMaxRewardProvider instance) {
      FsMaxRewardProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Runs the common-provider injector first for the analytics field, then the native-specific
     * injector for the ad manager field. Both values come from cached providers, so swapping the
     * two lines would not change what is stored.
     */
    private FsAdmobNativeProvider injectFsAdmobNativeProvider(FsAdmobNativeProvider instance) {
      FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdmobNativeProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private FsAdmobCommonProvider injectFsAdmobCommonProvider(FsAdmobCommonProvider instance) {
      FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxIntNatProvider injectFsMaxIntNatProvider(FsMaxIntNatProvider instance) {
      FsMaxIntNatProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Fills the auth manager that provideAuthManagerProvider created without these dependencies.
     * Calling this on the cached instance makes it use the same routing manager and AppApi as
     * everything else.
     */
    private FsAuthManager injectFsAuthManager(FsAuthManager instance) {
      FsAuthManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAuthManager_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      FsAuthManager_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity is the only target that receives the prereg API. It is also wired to the
     * main AppApi and the auth, analytics and routing managers.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      WelcomeActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      WelcomeActivity_MembersInjector.injectPreregApi(instance, providePreregAppApiProvider.get());
      return instance;
    }

    /**
     * Injects in layers: BaseActivity fields, then BaseWebViewActivity, then FeedAdActivity, then
     * MainActivity. Some bindings, such as the ad, routing and analytics managers, are set through
     * more than one layer. Every layer receives the same cached object because each provider is
     * memoized.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      // The feed layer's billing manager field gets the shared GalbeLio object, which is created
      // here on first use together with BillingApi.
      FeedAdActivity_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      MainActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      MainActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      // Unlike the other fields, this one receives a freshly built AdTestHelper from
      // adTestHelper().
      MainActivity_MembersInjector.injectAdTestHelper(instance, adTestHelper());
      MainActivity_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      // GeoManager's first get() needs analytics and AppApi, both of which are already cached by
      // the earlier lines of this method.
      MainActivity_MembersInjector.injectGeoManager(instance, provideGeoManagerProvider.get());
      return instance;
    }

    /**
     * The web-view client gets the same auth, routing and analytics instances as the activity that
     * hosts it.
     */
    private FsWebViewClient injectFsWebViewClient(FsWebViewClient instance) {
      FsWebViewClient_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      FsWebViewClient_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      FsWebViewClient_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Settings receives the same cookie wrapper as the web-view activities and Logout, so cookie
     * changes made in one place are visible in the others.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SettingsActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      SettingsActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      SettingsActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      SettingsActivity_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      return instance;
    }

    private TrackStatisticsEvent injectTrackStatisticsEvent(TrackStatisticsEvent instance) {
      TrackStatisticsEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TrackFirebaseEvent injectTrackFirebaseEvent(TrackFirebaseEvent instance) {
      TrackFirebaseEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private TrackAppsflyerEvent injectTrackAppsflyerEvent(TrackAppsflyerEvent instance) {
      TrackAppsflyerEvent_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Needs both the analytics manager and ClickhouseManager. The second get() reuses the
     * analytics instance created by the first.
     */
    private TrackClickhouseEvent injectTrackClickhouseEvent(TrackClickhouseEvent instance) {
      TrackClickhouseEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      TrackClickhouseEvent_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      return instance;
    }

    private ReportStatisticsUserProperty injectReportStatisticsUserProperty(
        ReportStatisticsUserProperty instance) {
      ReportStatisticsUserProperty_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The price lookup combines the GalbeLio billing object with the routing manager.
     */
    private GetPrices injectGetPrices(GetPrices instance) {
      GetPrices_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      GetPrices_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private Buy injectBuy(Buy instance) {
      Buy_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      Buy_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * The first dbUtils get() opens the database through AppModule with the shared Context, then
     * wraps it in NotificationsDbUtils.
     */
    private FCMReceiver injectFCMReceiver(FCMReceiver instance) {
      FCMReceiver_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      FCMReceiver_MembersInjector.injectDbUtils(instance, provideDBUtilsProvider.get());
      return instance;
    }

    /**
     * Completes the ad manager created by FsModule, giving it the shared analytics and auth
     * managers.
     */
    private FsAdManager injectFsAdManager(FsAdManager instance) {
      FsAdManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdManager_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      return instance;
    }

    private FacebookNativeAdActivity injectFacebookNativeAdActivity(
        FacebookNativeAdActivity instance) {
      FacebookNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexNativeBaseActivity injectYandexNativeBaseActivity(
        YandexNativeBaseActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Sets the base-class field and then the subclass field, both to the one cached ad manager.
     */
    private YandexNativeContentActivity injectYandexNativeContentActivity(
        YandexNativeContentActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      YandexNativeContentActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Same two-layer pattern as YandexNativeContentActivity, with the same ad manager object.
     */
    private YandexModernNativeContentActivity injectYandexModernNativeContentActivity(
        YandexModernNativeContentActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      YandexModernNativeContentActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MyTargetNativeAdActivity injectMyTargetNativeAdActivity(
        MyTargetNativeAdActivity instance) {
      MyTargetNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private PangleNativeAdActivity injectPangleNativeAdActivity(PangleNativeAdActivity instance) {
      PangleNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private BigoNativeAdActivity injectBigoNativeAdActivity(BigoNativeAdActivity instance) {
      BigoNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Loading ads needs the routing manager as well as the ad manager.
     */
    private LoadAd injectLoadAd(LoadAd instance) {
      LoadAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      LoadAd_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private PresentAd injectPresentAd(PresentAd instance) {
      PresentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Logout touches five bindings: auth, routing, cookies, registration and AppApi. It acts on
     * the same instances used by the rest of the app.
     */
    private Logout injectLogout(Logout instance) {
      Logout_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      Logout_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      Logout_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      Logout_MembersInjector.injectRegistrationManager(instance, provideRegistrationManagerProvider.get());
      Logout_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      return instance;
    }

    private IntentAd injectIntentAd(IntentAd instance) {
      IntentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Receives the registration manager, which comes from AppModule without other provider inputs.
     */
    private GetRegistrationParams injectGetRegistrationParams(GetRegistrationParams instance) {
      GetRegistrationParams_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    private AdDebugActivity injectAdDebugActivity(AdDebugActivity instance) {
      AdDebugActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private GetApiHost injectGetApiHost(GetApiHost instance) {
      GetApiHost_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    /**
     * SetCredentials shares its auth, cookie, routing, analytics and registration objects with
     * Logout and UpdateAccessToken, so all three act on the same state holders.
     */
    private SetCredentials injectSetCredentials(SetCredentials instance) {
      SetCredentials_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      SetCredentials_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      SetCredentials_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SetCredentials_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      SetCredentials_MembersInjector.injectRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Receives the widest set of bindings among the web methods, including AppApi. If this is the
     * first injection, it creates the main network chain.
     */
    private UpdateAccessToken injectUpdateAccessToken(UpdateAccessToken instance) {
      UpdateAccessToken_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      return instance;
    }

    /**
     * If App is the first object injected, the analytics get() here constructs Context, the
     * routing manager, PNDSign, OkHttp, Retrofit, AppApi and ForwardStatManager in that dependency
     * order. ClickhouseManager then reuses the cached analytics instance.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      App_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      App_MembersInjector.injectAppApi(instance, provideAppApiProvider.get());
      App_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      return instance;
    }

    private InlineAdView injectInlineAdView(InlineAdView instance) {
      InlineAdView_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      InlineAdView_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private AdmobNativeAdActivity injectAdmobNativeAdActivity(AdmobNativeAdActivity instance) {
      AdmobNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private SetHost injectSetHost(SetHost instance) {
      SetHost_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private TrackPndEvent injectTrackPndEvent(TrackPndEvent instance) {
      TrackPndEvent_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private ReportPndProperties injectReportPndProperties(ReportPndProperties instance) {
      ReportPndProperties_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * RestorePurchases, RestoreAvailable, BuyIAP and CanBuy all receive the one GalbeLio instance.
     */
    private RestorePurchases injectRestorePurchases(RestorePurchases instance) {
      RestorePurchases_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      return instance;
    }

    private RestoreAvailable injectRestoreAvailable(RestoreAvailable instance) {
      RestoreAvailable_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      return instance;
    }

    private TrackFacebookEvent injectTrackFacebookEvent(TrackFacebookEvent instance) {
      TrackFacebookEvent_MembersInjector.injectRegistrationManager(instance, provideRegistrationManagerProvider.get());
      TrackFacebookEvent_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private BuyIAP injectBuyIAP(BuyIAP instance) {
      BuyIAP_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      return instance;
    }

    /**
     * The field named billing client receives the GalbeLio manager, the same object other methods
     * store as a billing manager.
     */
    private CanBuy injectCanBuy(CanBuy instance) {
      CanBuy_MembersInjector.injectBillingClient(instance, provideGalbeLioLibProvider.get());
      CanBuy_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private SetAbTest injectSetAbTest(SetAbTest instance) {
      SetAbTest_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    private SuppressedIntentAd injectSuppressedIntentAd(SuppressedIntentAd instance) {
      SuppressedIntentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Receives a new FacebookManager from facebookManager() on each call, alongside the shared
     * analytics manager.
     */
    private FsAdPlace injectFsAdPlace(FsAdPlace instance) {
      FsAdPlace_MembersInjector.injectFacebookManager(instance, facebookManager());
      FsAdPlace_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxInterstitialProvider injectFsMaxInterstitialProvider(
        FsMaxInterstitialProvider instance) {
      FsMaxInterstitialProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxGraphicBannerProvider injectFsMaxGraphicBannerProvider(
        FsMaxGraphicBannerProvider instance) {
      FsMaxGraphicBannerProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxBannerProvider injectFsMaxBannerProvider(FsMaxBannerProvider instance) {
      FsMaxBannerProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsPangleInterstitialProvider injectFsPangleInterstitialProvider(
        FsPangleInterstitialProvider instance) {
      FsPangleInterstitialProvider_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Receives the same PNDSign object that both OkHttp client factories were given in
     * initialize().
     */
    private Sign injectSign(Sign instance) {
      Sign_MembersInjector.injectPndSign(instance, providePNDSignProvider.get());
      return instance;
    }

    /**
     * Receives the shared ad manager, the same one used by the ad activities and web ad methods.
     */
    private MaxYandexMediationAdapter injectMaxYandexMediationAdapter(
        MaxYandexMediationAdapter instance) {
      MaxYandexMediationAdapter_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Both empty adapters below share the single ad manager with the rest of the ad code.
     */
    private MaxEmptyInterstitialAdapter injectMaxEmptyInterstitialAdapter(
        MaxEmptyInterstitialAdapter instance) {
      MaxEmptyInterstitialAdapter_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MaxEmptyNativeAdapter injectMaxEmptyNativeAdapter(MaxEmptyNativeAdapter instance) {
      MaxEmptyNativeAdapter_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Receives only the shared analytics manager.
     */
    private AdvShowConsent injectAdvShowConsent(AdvShowConsent instance) {
      AdvShowConsent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }
  }
}
