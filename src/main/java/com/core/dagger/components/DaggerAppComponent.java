/*
 * Builds and holds the application's object graph, then fills fields of activities, fragments,
 * web-view bridge methods, ad providers and managers from it. Control runs from builder() through
 * the module setters and build() into the AppComponentImpl constructor, which calls initialize()
 * to create one provider per dependency. After that, the inject methods and the two accessors hand
 * out objects. Most providers are wrapped in DoubleCheck, so a given manager, HTTP client or API
 * is created on its first get() and then shared by every later caller of that component.
 * AdTestHelper, FacebookManager, EventsRepository and the view models are not cached by this
 * class. Every provider is assigned inside the constructor, so no inject or accessor call can run
 * before initialize() has finished.
 */
package com.core.dagger.components;

import android.content.Context;

import com.core.App;
import com.core.App_MembersInjector;
import com.core.activity.AuthActivity;
import com.core.activity.AuthActivity_MembersInjector;
import com.core.activity.BaseActivity_MembersInjector;
import com.core.activity.BaseWebViewActivity_MembersInjector;
import com.core.activity.FeedAdActivity_MembersInjector;
import com.core.activity.GoogleAuthActivity;
import com.core.activity.GoogleAuthActivity_MembersInjector;
import com.core.activity.MainActivity;
import com.core.activity.MainActivity_MembersInjector;
import com.core.activity.MultipleAuthActivity;
import com.core.activity.MultipleAuthActivity_MembersInjector;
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
import com.core.activity.registration.GenderActivity;
import com.core.activity.registration.GenderActivity_MembersInjector;
import com.core.activity.registration.RegistrationActivity;
import com.core.activity.registration.RegistrationActivity_MembersInjector;
import com.core.conversion_events.EventsRepository;
import com.core.conversion_events.EventsRepository_Factory;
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
import com.core.dagger.mvvm.ViewModelFactory;
import com.core.dagger.mvvm.ViewModelFactory_Factory;
import com.core.db.AppDatabase;
import com.core.fragments.registration.RegAgeStepFragment;
import com.core.fragments.registration.RegAgeStepFragment_MembersInjector;
import com.core.fragments.registration.RegBirthdayStepFragment;
import com.core.fragments.registration.RegBirthdayStepFragment_MembersInjector;
import com.core.fragments.registration.RegGenderStepFragment;
import com.core.fragments.registration.RegGenderStepFragment_MembersInjector;
import com.core.fragments.registration.RegNameStepFragment;
import com.core.fragments.registration.RegNameStepFragment_MembersInjector;
import com.core.fragments.registration.RegistrationViewModel;
import com.core.fragments.registration.RegistrationViewModel_Factory;
import com.core.fragments.registration.location.RegLocationStepFragment;
import com.core.fragments.registration.location.RegLocationStepFragment_MembersInjector;
import com.core.fragments.registration.location.RegLocationStepViewModel;
import com.core.fragments.registration.location.RegLocationStepViewModel_Factory;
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
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked warnings are silenced because the view-model map in initialize() is built with raw
 * Provider casts and stored in a raw-typed field.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
    /**
     * The outer class is never instantiated; its only use is the static builder() entry point.
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a new, empty builder. Components built from different builders get
     * separate provider sets, so a "shared" manager is shared only within one component.
     */
    public static DaggerAppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * Collects the three modules before construction. FsModule and NetworkModule fall back to
     * fresh no-argument instances when left unset, while AppModule has no fallback and must be
     * supplied.
     */
    public static final class Builder {
        /**
         * These stay null until a setter runs or build() fills the defaults.
         */
        private FsModule fsModule;
        private AppModule appModule;
        private NetworkModule networkModule;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot
         * reset a module to its default. A second call replaces the earlier module, and the setter
         * returns the builder so calls can be chained.
         */
        public DaggerAppComponent.Builder fsModule(FsModule fsModule) {
            this.fsModule = Preconditions.checkNotNull(fsModule);
            return this;
        }

        /**
         * Same null rule as the other setters. This is the one module that build() refuses to
         * default.
         */
        public DaggerAppComponent.Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Same null rule as the other setters. Leaving this unset makes build() create a plain
         * NetworkModule.
         */
        public DaggerAppComponent.Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * The steps run in a fixed order: the FsModule default is filled first, the AppModule
         * check comes next, and the NetworkModule default comes last. When AppModule is missing,
         * the builder is left with a defaulted FsModule and no component is returned. Calling
         * build() twice on one builder reuses the same module objects but yields two independent
         * components, each with its own singletons.
         */
        public AppComponent build() {
            // The default assigned here stays in the builder, so a later build() on the same
            // builder passes this same FsModule instance.
            if (this.fsModule == null) {
                this.fsModule = new FsModule();
            }
            // Failing here prevents a component from being created without the module that
            // supplies Context, the signer, analytics, the database and the other AppModule
            // bindings. The exception text is the module's canonical class name followed by " must
            // be set".
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                // This default is only reached after AppModule has passed the check above.
                if (this.networkModule == null) {
                    this.networkModule = new NetworkModule();
                }
                // The three modules are handed over as they stand. The caller sees only the
                // AppComponent interface, never the implementation type.
                DaggerAppComponent.AppComponentImpl component = new AppComponentImpl(this.fsModule, this.appModule, this.networkModule);
                return component;
            }
        }
    }

    /**
     * Concrete component. It owns every provider field and offers an inject overload per supported
     * target type. Each overload either does nothing, fills fields inline, or delegates to a
     * private injectX helper that calls the matching MembersInjector static methods.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final DaggerAppComponent.AppComponentImpl appComponentImpl = this;
        /**
         * Plain factory provider, not wrapped in DoubleCheck. It is reached only through the
         * view-model map below.
         */
        private Provider<RegLocationStepViewModel> regLocationStepViewModelProvider;
        /**
         * Raw-typed provider of a map from view-model class to that class's provider. It feeds
         * ViewModelFactory.
         */
        private Provider mapOfClassOfAndProviderOfViewModelProvider;
        /**
         * Cached, so the registration activity and the location-step fragment receive the same
         * ViewModelFactory instance.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        /**
         * Context from AppModule. It is used by AnalyticsManager, the GalbeLio billing library and
         * the database.
         */
        private Provider<Context> provideContextProvider;
        /**
         * The routing manager is the most widely shared dependency. It is passed into both OkHttp
         * clients, both Retrofit instances, the billing API and the cookie manager, and it is
         * injected directly into many activities and bridge methods.
         */
        private Provider<FsRoutingManager> provideRoutingManagerProvider;
        /**
         * The signer is read by both OkHttp factories and is also injected into the Sign bridge
         * method, so all three share one PNDSign instance.
         */
        private Provider<PNDSign> providePNDSignProvider;
        /**
         * Client behind the main Retrofit, which in turn serves AppApi and ClickHouseApi.
         */
        private Provider<OkHttpClient> provideOkHttpProvider;
        private Provider<Retrofit> provideRetrofitProvider;
        private Provider<AnalyticsManager> provideAnalyticsManagerProvider;
        private Provider<FsAuthManager> provideAuthManagerProvider;
        private Provider<AppApi> provideAppApiProvider;
        /**
         * A second, separate client built from the same routing manager and signer. It backs only
         * the prereg Retrofit and PreregApi, so the two API groups never share an OkHttp instance.
         */
        private Provider<OkHttpClient> providePreregOkHttpProvider;
        private Provider<Retrofit> providePreregRetrofitProvider;
        private Provider<PreregApi> providePreregAppApiProvider;
        /**
         * Created by FsModule from no other provider. The fields set by injectFsAdManager are
         * filled only when inject(FsAdManager) is called on an instance.
         */
        private Provider<FsAdManager> provideAdManagerProvider;
        private Provider<CookieManagerWrapper> provideCookieManagerProvider;
        private Provider<ClickHouseApi> provideClickhouseApiProvider;
        private Provider<ClickhouseManager> provideClickhouseManagerProvider;
        private Provider<BillingApi> provideBillingApiProvider;
        /**
         * Built from Context and BillingApi. This single object is injected under billing-manager
         * and billing-client names into GetPrices, Buy, BuyIAP, RestorePurchases,
         * RestoreAvailable, CanBuy and MainActivity.
         */
        private Provider<GalbeLioManagerExtended> provideGalbeLioLibProvider;
        private Provider<GeoManager> provideGeoManagerProvider;
        /**
         * Only read through provideDBUtilsProvider. No inject method receives the database itself.
         */
        private Provider<AppDatabase> provideDBProvider;
        private Provider<NotificationsDbUtils> provideDBUtilsProvider;
        /**
         * Created by AppModule from no other provider, and shared by logout, credentials, token
         * and auth flows.
         */
        private Provider<RegistrationManager> provideRegistrationManagerProvider;
        /**
         * Only consumed as an input to AnalyticsManager, which ties analytics creation to the main
         * network stack.
         */
        private Provider<ForwardStatManager> provideForwardStatManagerProvider;

        /**
         * Runs initialize() before the reference can escape, so no public method can see an
         * unassigned provider field.
         */
        private AppComponentImpl(FsModule fsModule, AppModule appModule, NetworkModule networkModule) {
            this.initialize(fsModule, appModule, networkModule);
        }

        /**
         * Builds a new AdTestHelper on each call around the one shared FsAdManager. Since only
         * injectMainActivity calls it, each MainActivity injection receives its own helper.
         */
        private AdTestHelper adTestHelper() {
            return new AdTestHelper(this.provideAdManagerProvider.get());
        }

        /**
         * Builds a new FacebookManager on each call from the shared AnalyticsManager and AppApi.
         * It is used only by injectFsAdPlace, so each ad place gets its own FacebookManager while
         * the managers inside it are shared.
         */
        private FacebookManager facebookManager() {
            return new FacebookManager(this.provideAnalyticsManagerProvider.get(), this.provideAppApiProvider.get());
        }

        /**
         * The assignment order is required: each create() call captures the provider fields passed
         * to it at that moment, so a field read before its own assignment would be captured as
         * null. Nothing is built here. Instances come into being only on the first get(), and
         * DoubleCheck then returns that same instance on later calls.
         */
        private void initialize(final FsModule fsModule, final AppModule appModule, final NetworkModule networkModule) {
            // Has no provider inputs, so it can come first.
            this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
            // Assigned early because both OkHttp factories, both Retrofit factories, the billing
            // API and the cookie manager capture it below.
            this.provideRoutingManagerProvider = DoubleCheck.provider(FsModule_ProvideRoutingManagerFactory.create(fsModule));
            // Has to precede both OkHttp factories, which capture it.
            this.providePNDSignProvider = DoubleCheck.provider(AppModule_ProvidePNDSignFactory.create(appModule));
            // Needs the routing manager and signer providers above. Its first get() creates both
            // of them as well.
            this.provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(networkModule, this.provideRoutingManagerProvider, this.providePNDSignProvider));
            // Wraps the main OkHttp client. The routing manager is passed again alongside it.
            this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModule, this.provideOkHttpProvider, this.provideRoutingManagerProvider));
            // Built on the main Retrofit, so a first AppApi request builds, in order, the routing
            // manager, the signer, the OkHttp client, Retrofit and then the API.
            this.provideAppApiProvider = DoubleCheck.provider(NetworkModule_ProvideAppApiFactory.create(networkModule, this.provideRetrofitProvider));
            // Sits between the network stack and analytics. It must be assigned before the
            // analytics line that captures it.
            this.provideForwardStatManagerProvider = DoubleCheck.provider(AppModule_ProvideForwardStatManagerFactory.create(appModule, this.provideAppApiProvider));
            // Analytics depends on Context and ForwardStatManager. For example, the first
            // analyticsManager() call creates Context, the routing manager, PNDSign, OkHttpClient,
            // Retrofit, AppApi, ForwardStatManager and finally AnalyticsManager, which is eight
            // objects. Later calls return the cached one.
            this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModule, this.provideContextProvider, this.provideForwardStatManagerProvider));
            // FsModule builds the auth manager without any other provider of this class.
            this.provideAuthManagerProvider = DoubleCheck.provider(FsModule_ProvideAuthManagerFactory.create(fsModule));
            // Start of the second network stack. It uses the same routing manager and signer but
            // produces its own OkHttp client.
            this.providePreregOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvidePreregOkHttpFactory.create(networkModule, this.provideRoutingManagerProvider, this.providePNDSignProvider));
            // This Retrofit wraps the prereg client only, keeping prereg calls on their own
            // client.
            this.providePreregRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePreregRetrofitFactory.create(networkModule, this.providePreregOkHttpProvider, this.provideRoutingManagerProvider));
            // Provides PreregApi for WelcomeActivity and RegLocationStepViewModel.
            this.providePreregAppApiProvider = DoubleCheck.provider(NetworkModule_ProvidePreregAppApiFactory.create(networkModule, this.providePreregRetrofitProvider));
            // Another FsModule binding with no inputs.
            this.provideAdManagerProvider = DoubleCheck.provider(FsModule_ProvideAdManagerFactory.create(fsModule));
            // The cookie wrapper receives the routing manager and nothing else.
            this.provideCookieManagerProvider = DoubleCheck.provider(AppModule_ProvideCookieManagerFactory.create(appModule, this.provideRoutingManagerProvider));
            // Shares the main Retrofit and therefore the main OkHttp client with AppApi.
            this.provideClickhouseApiProvider = DoubleCheck.provider(NetworkModule_ProvideClickhouseApiFactory.create(networkModule, this.provideRetrofitProvider));
            // Its first get() also creates AnalyticsManager, along with that manager's whole
            // network chain, if they do not exist yet.
            this.provideClickhouseManagerProvider = DoubleCheck.provider(AppModule_ProvideClickhouseManagerFactory.create(appModule, this.provideAnalyticsManagerProvider, this.provideClickhouseApiProvider));
            // Built from the routing manager alone, without a Retrofit provider from this class.
            this.provideBillingApiProvider = DoubleCheck.provider(NetworkModule_ProvideBillingApiFactory.create(networkModule, this.provideRoutingManagerProvider));
            // Must follow the billing API line above, because it captures that provider.
            this.provideGalbeLioLibProvider = DoubleCheck.provider(FsModule_ProvideGalbeLioLibFactory.create(fsModule, this.provideContextProvider, this.provideBillingApiProvider));
            // Combines analytics and AppApi. It is injected into MainActivity, GetLocation and the
            // location step fragment.
            this.provideGeoManagerProvider = DoubleCheck.provider(AppModule_ProvideGeoManagerFactory.create(appModule, this.provideAnalyticsManagerProvider, this.provideAppApiProvider));
            // The database needs only Context. It is not created until something asks for the
            // utilities built from it.
            this.provideDBProvider = DoubleCheck.provider(AppModule_ProvideDBFactory.create(appModule, this.provideContextProvider));
            // Requires provideDBProvider to be assigned first. FCMReceiver injection is the only
            // place that reads it, so the database is first created there.
            this.provideDBUtilsProvider = DoubleCheck.provider(AppModule_ProvideDBUtilsFactory.create(appModule, this.provideDBProvider));
            // No inputs, so it could sit anywhere in the sequence; it comes last among the
            // singletons.
            this.provideRegistrationManagerProvider = DoubleCheck.provider(AppModule_ProvideRegistrationManagerFactory.create(appModule));

            // Not wrapped in DoubleCheck, so this class caches nothing for this view model; each
            // request goes to the factory with the current PreregApi and AppApi singletons.
            this.regLocationStepViewModelProvider = RegLocationStepViewModel_Factory.create(this.providePreregAppApiProvider, this.provideAppApiProvider);
            // Two-entry map keyed by view-model class. RegLocationStepViewModel maps to the
            // factory above, and RegistrationViewModel maps to a factory that takes no
            // dependencies. The raw casts are what make the unchecked suppression on the class
            // necessary. A new view model needs its own put() here before ViewModelFactory can
            // resolve it.
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(2).put(RegLocationStepViewModel.class, (Provider) this.regLocationStepViewModelProvider).put(RegistrationViewModel.class, (Provider) RegistrationViewModel_Factory.create()).build();
            // Only the factory is cached. The map it wraps holds providers, so view-model
            // instances still come from their per-class providers.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
        }

        /**
         * Returns a new repository on each call, built around the shared AppApi.
         */
        @Override
        public EventsRepository eventsRepository() {
            return EventsRepository_Factory.newInstance(this.provideAppApiProvider.get());
        }

        /**
         * The same cached AnalyticsManager that is injected into App, the activities and the
         * bridge methods.
         */
        @Override
        public AnalyticsManager analyticsManager() {
            return this.provideAnalyticsManagerProvider.get();
        }

        /**
         * Fills analytics, routing and AppApi fields on an auth manager passed in. The
         * provideAuthManagerProvider singleton does not go through this path inside this class.
         */
        public void inject(FsAuthManager manager) {
            this.injectFsAuthManager(manager);
        }

        /**
         * WelcomeActivity is the only target here that receives both AppApi and PreregApi, and so
         * the only one touching both network stacks.
         */
        public void inject(WelcomeActivity activity) {
            this.injectWelcomeActivity(activity);
        }

        /**
         * Delegates to the helper that fills the whole activity hierarchy.
         */
        public void inject(MainActivity activity) {
            this.injectMainActivity(activity);
        }

        /**
         * The web-view client receives the same auth, routing and analytics singletons that the
         * hosting activities get.
         */
        public void inject(FsWebViewClient webViewClient) {
            this.injectFsWebViewClient(webViewClient);
        }

        public void inject(SettingsActivity activity) {
            this.injectSettingsActivity(activity);
        }

        public void inject(TrackStatisticsEvent method) {
            this.injectTrackStatisticsEvent(method);
        }

        public void inject(TrackFirebaseEvent method) {
            this.injectTrackFirebaseEvent(method);
        }

        public void inject(TrackAppsflyerEvent method) {
            this.injectTrackAppsflyerEvent(method);
        }

        public void inject(TrackClickhouseEvent method) {
            this.injectTrackClickhouseEvent(method);
        }

        public void inject(ReportStatisticsUserProperty method) {
            this.injectReportStatisticsUserProperty(method);
        }

        /**
         * Delegates to the helper that supplies the billing library and the routing manager.
         */
        public void inject(GetPrices method) {
            this.injectGetPrices(method);
        }

        public void inject(Buy method) {
            this.injectBuy(method);
        }

        /**
         * Intentionally empty: DisableStatistics receives nothing from this component.
         */
        public void inject(DisableStatistics method) {
        }

        /**
         * Delegates to the helper that, on its first call, also triggers creation of the database.
         */
        public void inject(FCMReceiver receiver) {
            this.injectFCMReceiver(receiver);
        }

        /**
         * Fills fields on an FsAdManager passed in. Its helper takes analytics and auth from the
         * cached providers.
         */
        public void inject(FsAdManager manager) {
            this.injectFsAdManager(manager);
        }

        public void inject(FacebookNativeAdActivity activity) {
            this.injectFacebookNativeAdActivity(activity);
        }

        /**
         * Only the base-class injector runs here. Subclasses have their own overloads below, which
         * call this same injector first.
         */
        public void inject(YandexNativeBaseActivity activity) {
            this.injectYandexNativeBaseActivity(activity);
        }

        /**
         * The subclass overload runs both the base and subclass injectors; the base overload alone
         * would leave the subclass field unset.
         */
        public void inject(YandexNativeContentActivity activity) {
            this.injectYandexNativeContentActivity(activity);
        }

        public void inject(YandexModernNativeContentActivity activity) {
            this.injectYandexModernNativeContentActivity(activity);
        }

        public void inject(MyTargetNativeAdActivity activity) {
            this.injectMyTargetNativeAdActivity(activity);
        }

        public void inject(PangleNativeAdActivity activity) {
            this.injectPangleNativeAdActivity(activity);
        }

        public void inject(BigoNativeAdActivity activity) {
            this.injectBigoNativeAdActivity(activity);
        }

        public void inject(LoadAd method) {
            this.injectLoadAd(method);
        }

        public void inject(PresentAd method) {
            this.injectPresentAd(method);
        }

        public void inject(Logout method) {
            this.injectLogout(method);
        }

        public void inject(IntentAd method) {
            this.injectIntentAd(method);
        }

        /**
         * Supplies only the registration manager that the credentials and token methods also use.
         */
        public void inject(GetRegistrationParams method) {
            this.injectGetRegistrationParams(method);
        }

        public void inject(AdDebugActivity activity) {
            this.injectAdDebugActivity(activity);
        }

        public void inject(GetApiHost method) {
            this.injectGetApiHost(method);
        }

        /**
         * Filled inline rather than through a helper. Its first call creates GeoManager, and with
         * it AnalyticsManager and AppApi if they are not already built.
         */
        public void inject(GetLocation method) {
            GetLocation_MembersInjector.injectGeoManager(method, this.provideGeoManagerProvider.get());
        }

        /**
         * Inline injection of the shared AnalyticsManager, as in the next overload.
         */
        public void inject(ReportMetricaUserProperty method) {
            ReportMetricaUserProperty_MembersInjector.injectMAnalyticsManager(method, this.provideAnalyticsManagerProvider.get());
        }

        public void inject(TrackMetricaEvent method) {
            TrackMetricaEvent_MembersInjector.injectMAnalyticsManager(method, this.provideAnalyticsManagerProvider.get());
        }

        public void inject(SetCredentials method) {
            this.injectSetCredentials(method);
        }

        public void inject(UpdateAccessToken method) {
            this.injectUpdateAccessToken(method);
        }

        /**
         * Delegates to injectApp, whose first call usually builds most of the analytics and
         * network chain.
         */
        public void inject(App application) {
            this.injectApp(application);
        }

        /**
         * Inline ad views receive the shared ad manager and analytics.
         */
        public void inject(InlineAdView view) {
            this.injectInlineAdView(view);
        }

        public void inject(AdmobNativeAdActivity activity) {
            this.injectAdmobNativeAdActivity(activity);
        }

        public void inject(SetHost method) {
            this.injectSetHost(method);
        }

        public void inject(TrackPndEvent method) {
            this.injectTrackPndEvent(method);
        }

        public void inject(ReportPndProperties method) {
            this.injectReportPndProperties(method);
        }

        public void inject(RestorePurchases method) {
            this.injectRestorePurchases(method);
        }

        public void inject(RestoreAvailable method) {
            this.injectRestoreAvailable(method);
        }

        public void inject(TrackFacebookEvent method) {
            this.injectTrackFacebookEvent(method);
        }

        public void inject(BuyIAP method) {
            this.injectBuyIAP(method);
        }

        public void inject(CanBuy method) {
            this.injectCanBuy(method);
        }

        public void inject(SetAbTest method) {
            this.injectSetAbTest(method);
        }

        public void inject(SuppressedIntentAd method) {
            this.injectSuppressedIntentAd(method);
        }

        /**
         * Delegates to the helper that creates a new FacebookManager for this ad place.
         */
        public void inject(FsAdPlace fsAdPlace) {
            this.injectFsAdPlace(fsAdPlace);
        }

        /**
         * Intentionally empty: instances built by adTestHelper() already get their FsAdManager
         * through the constructor.
         */
        public void inject(AdTestHelper adTestHelper) {
        }

        public void inject(FsMaxInterstitialProvider provider) {
            this.injectFsMaxInterstitialProvider(provider);
        }

        public void inject(FsMaxGraphicBannerProvider provider) {
            this.injectFsMaxGraphicBannerProvider(provider);
        }

        public void inject(FsMaxBannerProvider provider) {
            this.injectFsMaxBannerProvider(provider);
        }

        public void inject(FsPangleInterstitialProvider provider) {
            this.injectFsPangleInterstitialProvider(provider);
        }

        public void inject(FsMaxIntNatProvider provider) {
            this.injectFsMaxIntNatProvider(provider);
        }

        /**
         * Delegates to the helper that hands the bridge method the same signer the HTTP clients
         * use.
         */
        public void inject(Sign method) {
            this.injectSign(method);
        }

        /**
         * Mediation and empty adapters get only the shared FsAdManager.
         */
        public void inject(MaxYandexMediationAdapter adapter) {
            this.injectMaxYandexMediationAdapter(adapter);
        }

        public void inject(MaxEmptyInterstitialAdapter adapter) {
            this.injectMaxEmptyInterstitialAdapter(adapter);
        }

        public void inject(MaxEmptyNativeAdapter adapter) {
            this.injectMaxEmptyNativeAdapter(adapter);
        }

        public void inject(FsAdmobCommonProvider provider) {
            this.injectFsAdmobCommonProvider(provider);
        }

        public void inject(FsAdmobNativeProvider provider) {
            this.injectFsAdmobNativeProvider(provider);
        }

        public void inject(FsMaxRewardProvider provider) {
            this.injectFsMaxRewardProvider(provider);
        }

        public void inject(FsMaxNativeProvider provider) {
            this.injectFsMaxNativeProvider(provider);
        }

        public void inject(MaxNativeAdActivity activity) {
            this.injectMaxNativeAdActivity(activity);
        }

        public void inject(FsMyTargetNativeProvider provider) {
            this.injectFsMyTargetNativeProvider(provider);
        }

        public void inject(AdvShowConsent advShowConsent) {
            this.injectAdvShowConsent(advShowConsent);
        }

        /**
         * Registration screens get the cached ViewModelFactory, through which the two mapped view
         * models are created.
         */
        public void inject(RegistrationActivity activity) {
            this.injectRegistrationActivity(activity);
        }

        /**
         * Delegates to the helper with the widest set of fields among the fragments.
         */
        public void inject(RegLocationStepFragment fragment) {
            this.injectRegLocationStepFragment(fragment);
        }

        public void inject(GenderActivity activity) {
            this.injectGenderActivity(activity);
        }

        public void inject(RegGenderStepFragment fragment) {
            this.injectRegGenderStepFragment(fragment);
        }

        public void inject(RegNameStepFragment fragment) {
            this.injectRegNameStepFragment(fragment);
        }

        public void inject(RegBirthdayStepFragment fragment) {
            this.injectRegBirthdayStepFragment(fragment);
        }

        public void inject(RegAgeStepFragment fragment) {
            this.injectRegAgeStepFragment(fragment);
        }

        /**
         * The three auth activities share the BaseActivity and BaseWebViewActivity injection
         * steps, then add their own.
         */
        public void inject(AuthActivity activity) {
            this.injectAuthActivity(activity);
        }

        public void inject(GoogleAuthActivity activity) {
            this.injectGoogleAuthActivity(activity);
        }

        public void inject(MultipleAuthActivity activity) {
            this.injectMultipleAuthActivity(activity);
        }

        /**
         * The AppApi read here comes from the same Retrofit stack that AnalyticsManager already
         * forced into existence one line earlier.
         */
        private FsAuthManager injectFsAuthManager(FsAuthManager instance) {
            FsAuthManager_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            FsAuthManager_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            FsAuthManager_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }

        /**
         * Order of gets: auth, analytics, routing, AppApi, then PreregApi. The last of these is
         * the first request that can build the prereg OkHttp client and Retrofit.
         */
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            WelcomeActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            WelcomeActivity_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            WelcomeActivity_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            WelcomeActivity_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            WelcomeActivity_MembersInjector.injectPreregApi(instance, this.providePreregAppApiProvider.get());
            return instance;
        }

        /**
         * Fields are filled from the base class down: BaseActivity, then BaseWebViewActivity, then
         * FeedAdActivity, then MainActivity's own fields.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // This FsAdManager and the one passed to the BaseWebViewActivity injector a few lines
            // later are the same cached instance.
            BaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, this.provideCookieManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            // The GalbeLio billing library fills the billing-manager field declared on the
            // FeedAdActivity level.
            FeedAdActivity_MembersInjector.injectMBillingManager(instance, this.provideGalbeLioLibProvider.get());
            MainActivity_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            MainActivity_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            // A new helper is created for this activity instance rather than taken from a cache.
            MainActivity_MembersInjector.injectAdTestHelper(instance, this.adTestHelper());
            MainActivity_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            MainActivity_MembersInjector.injectGeoManager(instance, this.provideGeoManagerProvider.get());
            return instance;
        }

        /**
         * Three fields, each from a cached provider; none of them creates a new object per call.
         */
        private FsWebViewClient injectFsWebViewClient(FsWebViewClient instance) {
            FsWebViewClient_MembersInjector.injectMAuthManager(instance, this.provideAuthManagerProvider.get());
            FsWebViewClient_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            FsWebViewClient_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * Settings gets routing, auth, cookies, analytics and AppApi, all shared with the web-view
         * activities.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            SettingsActivity_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            SettingsActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            SettingsActivity_MembersInjector.injectCookieManager(instance, this.provideCookieManagerProvider.get());
            SettingsActivity_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            SettingsActivity_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }

        private TrackStatisticsEvent injectTrackStatisticsEvent(TrackStatisticsEvent instance) {
            TrackStatisticsEvent_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private TrackFirebaseEvent injectTrackFirebaseEvent(TrackFirebaseEvent instance) {
            TrackFirebaseEvent_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private TrackAppsflyerEvent injectTrackAppsflyerEvent(TrackAppsflyerEvent instance) {
            TrackAppsflyerEvent_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * Gets both analytics and the ClickHouse manager. Since the ClickHouse manager needs
         * analytics, the first get() here has already built analytics when the second runs.
         */
        private TrackClickhouseEvent injectTrackClickhouseEvent(TrackClickhouseEvent instance) {
            TrackClickhouseEvent_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            TrackClickhouseEvent_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            return instance;
        }

        private ReportStatisticsUserProperty injectReportStatisticsUserProperty(ReportStatisticsUserProperty instance) {
            ReportStatisticsUserProperty_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * The billing library here is the same instance used by Buy, CanBuy and the restore
         * methods, so prices and purchases share its state.
         */
        private GetPrices injectGetPrices(GetPrices instance) {
            GetPrices_MembersInjector.injectMBillingManager(instance, this.provideGalbeLioLibProvider.get());
            GetPrices_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            return instance;
        }

        /**
         * The purchase method takes the billing library plus analytics.
         */
        private Buy injectBuy(Buy instance) {
            Buy_MembersInjector.injectMBillingManager(instance, this.provideGalbeLioLibProvider.get());
            Buy_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * The second get() builds the database through Context on first use and then wraps it in
         * NotificationsDbUtils.
         */
        private FCMReceiver injectFCMReceiver(FCMReceiver instance) {
            FCMReceiver_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            FCMReceiver_MembersInjector.injectDbUtils(instance, this.provideDBUtilsProvider.get());
            return instance;
        }

        /**
         * Analytics and auth come from cached providers, so repeated injection of the same manager
         * sets the same references again.
         */
        private FsAdManager injectFsAdManager(FsAdManager instance) {
            FsAdManager_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            FsAdManager_MembersInjector.injectMAuthManager(instance, this.provideAuthManagerProvider.get());
            return instance;
        }

        private FacebookNativeAdActivity injectFacebookNativeAdActivity(FacebookNativeAdActivity instance) {
            FacebookNativeAdActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private YandexNativeBaseActivity injectYandexNativeBaseActivity(YandexNativeBaseActivity instance) {
            YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        /**
         * Both the Yandex base and content injectors receive the identical cached FsAdManager.
         */
        private YandexNativeContentActivity injectYandexNativeContentActivity(YandexNativeContentActivity instance) {
            YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            YandexNativeContentActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private YandexModernNativeContentActivity injectYandexModernNativeContentActivity(YandexModernNativeContentActivity instance) {
            YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            YandexModernNativeContentActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private MyTargetNativeAdActivity injectMyTargetNativeAdActivity(MyTargetNativeAdActivity instance) {
            MyTargetNativeAdActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private PangleNativeAdActivity injectPangleNativeAdActivity(PangleNativeAdActivity instance) {
            PangleNativeAdActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private BigoNativeAdActivity injectBigoNativeAdActivity(BigoNativeAdActivity instance) {
            BigoNativeAdActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        /**
         * Loading ads needs the ad manager and the routing manager. Presenting ads, below, needs
         * only the ad manager.
         */
        private LoadAd injectLoadAd(LoadAd instance) {
            LoadAd_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            LoadAd_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            return instance;
        }

        private PresentAd injectPresentAd(PresentAd instance) {
            PresentAd_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        /**
         * Logout receives five shared singletons, so any state it resets on them is seen by every
         * other holder of those singletons.
         */
        private Logout injectLogout(Logout instance) {
            Logout_MembersInjector.injectMAuthManager(instance, this.provideAuthManagerProvider.get());
            Logout_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            Logout_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            Logout_MembersInjector.injectRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            Logout_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }

        private IntentAd injectIntentAd(IntentAd instance) {
            IntentAd_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        /**
         * Only the registration manager is injected.
         */
        private GetRegistrationParams injectGetRegistrationParams(GetRegistrationParams instance) {
            GetRegistrationParams_MembersInjector.injectMRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            return instance;
        }

        private AdDebugActivity injectAdDebugActivity(AdDebugActivity instance) {
            AdDebugActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private GetApiHost injectGetApiHost(GetApiHost instance) {
            GetApiHost_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            return instance;
        }

        /**
         * The credentials method shares the auth manager, cookie wrapper, routing, analytics and
         * registration singletons with the auth activities.
         */
        private SetCredentials injectSetCredentials(SetCredentials instance) {
            SetCredentials_MembersInjector.injectFsAuthManager(instance, this.provideAuthManagerProvider.get());
            SetCredentials_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            SetCredentials_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            SetCredentials_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            SetCredentials_MembersInjector.injectRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            return instance;
        }

        /**
         * Same set as SetCredentials plus AppApi, so a refreshed token is applied to the same
         * shared instances.
         */
        private UpdateAccessToken injectUpdateAccessToken(UpdateAccessToken instance) {
            UpdateAccessToken_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            UpdateAccessToken_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            UpdateAccessToken_MembersInjector.injectFsAuthManager(instance, this.provideAuthManagerProvider.get());
            UpdateAccessToken_MembersInjector.injectMRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            UpdateAccessToken_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            UpdateAccessToken_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }

        /**
         * Typical first injection of the component. Getting analytics builds the main network
         * chain; AppApi is then already cached; the ClickHouse manager adds only ClickHouseApi and
         * itself.
         */
        private App injectApp(App instance) {
            App_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            App_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            App_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            App_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            return instance;
        }

        /**
         * The view uses the FsAdManager field name, while most other targets use mAdManager; both
         * are filled from the same provider.
         */
        private InlineAdView injectInlineAdView(InlineAdView instance) {
            InlineAdView_MembersInjector.injectFsAdManager(instance, this.provideAdManagerProvider.get());
            InlineAdView_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private AdmobNativeAdActivity injectAdmobNativeAdActivity(AdmobNativeAdActivity instance) {
            AdmobNativeAdActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private SetHost injectSetHost(SetHost instance) {
            SetHost_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            return instance;
        }

        private TrackPndEvent injectTrackPndEvent(TrackPndEvent instance) {
            TrackPndEvent_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private ReportPndProperties injectReportPndProperties(ReportPndProperties instance) {
            ReportPndProperties_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * Restore and purchase methods all share the one GalbeLio instance.
         */
        private RestorePurchases injectRestorePurchases(RestorePurchases instance) {
            RestorePurchases_MembersInjector.injectMBillingManager(instance, this.provideGalbeLioLibProvider.get());
            return instance;
        }

        private RestoreAvailable injectRestoreAvailable(RestoreAvailable instance) {
            RestoreAvailable_MembersInjector.injectMBillingManager(instance, this.provideGalbeLioLibProvider.get());
            return instance;
        }

        private TrackFacebookEvent injectTrackFacebookEvent(TrackFacebookEvent instance) {
            TrackFacebookEvent_MembersInjector.injectRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            TrackFacebookEvent_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * In-app purchase gets only the billing library, without analytics.
         */
        private BuyIAP injectBuyIAP(BuyIAP instance) {
            BuyIAP_MembersInjector.injectMBillingManager(instance, this.provideGalbeLioLibProvider.get());
            return instance;
        }

        /**
         * The billing library is injected under the name BillingClient here but is the same
         * GalbeLioManagerExtended singleton.
         */
        private CanBuy injectCanBuy(CanBuy instance) {
            CanBuy_MembersInjector.injectBillingClient(instance, this.provideGalbeLioLibProvider.get());
            CanBuy_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            return instance;
        }

        private SetAbTest injectSetAbTest(SetAbTest instance) {
            SetAbTest_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            return instance;
        }

        private SuppressedIntentAd injectSuppressedIntentAd(SuppressedIntentAd instance) {
            SuppressedIntentAd_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        /**
         * facebookManager() builds a new instance on each call, so two ad places never share a
         * FacebookManager even though they share analytics.
         */
        private FsAdPlace injectFsAdPlace(FsAdPlace instance) {
            FsAdPlace_MembersInjector.injectFacebookManager(instance, this.facebookManager());
            FsAdPlace_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private FsMaxInterstitialProvider injectFsMaxInterstitialProvider(FsMaxInterstitialProvider instance) {
            FsMaxInterstitialProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private FsMaxGraphicBannerProvider injectFsMaxGraphicBannerProvider(FsMaxGraphicBannerProvider instance) {
            FsMaxGraphicBannerProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private FsMaxBannerProvider injectFsMaxBannerProvider(FsMaxBannerProvider instance) {
            FsMaxBannerProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private FsPangleInterstitialProvider injectFsPangleInterstitialProvider(FsPangleInterstitialProvider instance) {
            FsPangleInterstitialProvider_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private FsMaxIntNatProvider injectFsMaxIntNatProvider(FsMaxIntNatProvider instance) {
            FsMaxIntNatProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * Hands over the cached signer, the same one both OkHttp clients captured in initialize().
         */
        private Sign injectSign(Sign instance) {
            Sign_MembersInjector.injectPndSign(instance, this.providePNDSignProvider.get());
            return instance;
        }

        /**
         * The Yandex mediation adapter receives only the shared ad manager.
         */
        private MaxYandexMediationAdapter injectMaxYandexMediationAdapter(MaxYandexMediationAdapter instance) {
            MaxYandexMediationAdapter_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private MaxEmptyInterstitialAdapter injectMaxEmptyInterstitialAdapter(MaxEmptyInterstitialAdapter instance) {
            MaxEmptyInterstitialAdapter_MembersInjector.injectFsAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private MaxEmptyNativeAdapter injectMaxEmptyNativeAdapter(MaxEmptyNativeAdapter instance) {
            MaxEmptyNativeAdapter_MembersInjector.injectFsAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private FsAdmobCommonProvider injectFsAdmobCommonProvider(FsAdmobCommonProvider instance) {
            FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * The common Admob injector runs first for the inherited analytics field, then the native
         * injector adds the ad manager.
         */
        private FsAdmobNativeProvider injectFsAdmobNativeProvider(FsAdmobNativeProvider instance) {
            FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            FsAdmobNativeProvider_MembersInjector.injectFsAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private FsMaxRewardProvider injectFsMaxRewardProvider(FsMaxRewardProvider instance) {
            FsMaxRewardProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private FsMaxNativeProvider injectFsMaxNativeProvider(FsMaxNativeProvider instance) {
            FsMaxNativeProvider_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private MaxNativeAdActivity injectMaxNativeAdActivity(MaxNativeAdActivity instance) {
            MaxNativeAdActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private FsMyTargetNativeProvider injectFsMyTargetNativeProvider(FsMyTargetNativeProvider instance) {
            FsMyTargetNativeProvider_MembersInjector.injectFsAdManager(instance, this.provideAdManagerProvider.get());
            return instance;
        }

        private AdvShowConsent injectAdvShowConsent(AdvShowConsent instance) {
            AdvShowConsent_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * Only the ViewModelFactory is injected; view models then come from the map built in
         * initialize().
         */
        private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
            RegistrationActivity_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The fragment gets the factory plus routing, auth, cookies, analytics and geo. The view
         * model it obtains through the factory gets PreregApi and AppApi.
         */
        private RegLocationStepFragment injectRegLocationStepFragment(RegLocationStepFragment instance) {
            RegLocationStepFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
            RegLocationStepFragment_MembersInjector.injectRoutingManager(instance, this.provideRoutingManagerProvider.get());
            RegLocationStepFragment_MembersInjector.injectFsAuthManager(instance, this.provideAuthManagerProvider.get());
            RegLocationStepFragment_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            RegLocationStepFragment_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            RegLocationStepFragment_MembersInjector.injectGeoManager(instance, this.provideGeoManagerProvider.get());
            return instance;
        }

        /**
         * Gender selection gets six shared singletons, including AppApi, much like the auth
         * activities.
         */
        private GenderActivity injectGenderActivity(GenderActivity instance) {
            GenderActivity_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            GenderActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            GenderActivity_MembersInjector.injectMRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            GenderActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            GenderActivity_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            GenderActivity_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }

        /**
         * This and the other step fragments below receive only analytics.
         */
        private RegGenderStepFragment injectRegGenderStepFragment(RegGenderStepFragment instance) {
            RegGenderStepFragment_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private RegNameStepFragment injectRegNameStepFragment(RegNameStepFragment instance) {
            RegNameStepFragment_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private RegBirthdayStepFragment injectRegBirthdayStepFragment(RegBirthdayStepFragment instance) {
            RegBirthdayStepFragment_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        private RegAgeStepFragment injectRegAgeStepFragment(RegAgeStepFragment instance) {
            RegAgeStepFragment_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            return instance;
        }

        /**
         * Same base steps as MainActivity, then AuthActivity's own analytics, routing and
         * registration fields.
         */
        private AuthActivity injectAuthActivity(AuthActivity instance) {
            BaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, this.provideCookieManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            AuthActivity_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            AuthActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            AuthActivity_MembersInjector.injectMRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            return instance;
        }

        /**
         * Adds auth, cookie and AppApi fields on top of the shared base steps.
         */
        private GoogleAuthActivity injectGoogleAuthActivity(GoogleAuthActivity instance) {
            BaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, this.provideCookieManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            GoogleAuthActivity_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            GoogleAuthActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            GoogleAuthActivity_MembersInjector.injectMRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            // The auth manager given to this class's own field is the same instance already passed
            // to the BaseWebViewActivity field above.
            GoogleAuthActivity_MembersInjector.injectMAuthManager(instance, this.provideAuthManagerProvider.get());
            GoogleAuthActivity_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            GoogleAuthActivity_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }

        /**
         * Fills the same fields as GoogleAuthActivity, in the same order, so changes to one
         * sign-in activity's wiring usually need mirroring here.
         */
        private MultipleAuthActivity injectMultipleAuthActivity(MultipleAuthActivity instance) {
            BaseActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAuthManager(instance, this.provideAuthManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, this.provideCookieManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectMAdManager(instance, this.provideAdManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, this.provideClickhouseManagerProvider.get());
            MultipleAuthActivity_MembersInjector.injectMAnalyticsManager(instance, this.provideAnalyticsManagerProvider.get());
            MultipleAuthActivity_MembersInjector.injectMRoutingManager(instance, this.provideRoutingManagerProvider.get());
            MultipleAuthActivity_MembersInjector.injectMRegistrationManager(instance, this.provideRegistrationManagerProvider.get());
            MultipleAuthActivity_MembersInjector.injectMAuthManager(instance, this.provideAuthManagerProvider.get());
            MultipleAuthActivity_MembersInjector.injectCookieManagerWrapper(instance, this.provideCookieManagerProvider.get());
            MultipleAuthActivity_MembersInjector.injectAppApi(instance, this.provideAppApiProvider.get());
            return instance;
        }
    }
}
