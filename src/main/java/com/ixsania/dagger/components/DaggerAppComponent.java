/*
 * Builds the app's object graph with Dagger. It creates the shared managers, caches them, and
 * writes them on request into activities, fragments, web-view method handlers, ad providers and
 * adapters. The Builder takes an optional FsModule and a required AppModule, and build() hands
 * both to AppComponentImpl. Its initialize() wraps each module factory in a DoubleCheck provider,
 * ordered so that each provider exists before the ones that need it. Every non-empty inject
 * overload forwards to a private helper that reads those providers and passes the values to
 * MembersInjector setters, so all objects injected by one component share the same manager
 * instances. AdTestHelper and FacebookManager are the exception: they are built fresh on each use.
 */
package com.ixsania.dagger.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ixsania.App;
import com.ixsania.App_MembersInjector;
import com.ixsania.activity.AuthActivity;
import com.ixsania.activity.AuthActivity_MembersInjector;
import com.ixsania.activity.BaseActivity;
import com.ixsania.activity.BaseActivity_MembersInjector;
import com.ixsania.activity.BaseWebViewActivity;
import com.ixsania.activity.BaseWebViewActivity_MembersInjector;
import com.ixsania.activity.FeedAdActivity_MembersInjector;
import com.ixsania.activity.GoogleAuthActivity;
import com.ixsania.activity.GoogleAuthActivity_MembersInjector;
import com.ixsania.activity.MainActivity;
import com.ixsania.activity.MainActivity_MembersInjector;
import com.ixsania.activity.MultipleAuthActivity;
import com.ixsania.activity.MultipleAuthActivity_MembersInjector;
import com.ixsania.activity.SettingsActivity;
import com.ixsania.activity.SettingsActivity_MembersInjector;
import com.ixsania.activity.WelcomeActivity;
import com.ixsania.activity.WelcomeActivity_MembersInjector;
import com.ixsania.activity.ad.AdDebugActivity;
import com.ixsania.activity.ad.AdDebugActivity_MembersInjector;
import com.ixsania.activity.ad.AdmobNativeAdActivity;
import com.ixsania.activity.ad.AdmobNativeAdActivity_MembersInjector;
import com.ixsania.activity.ad.FacebookNativeAdActivity;
import com.ixsania.activity.ad.FacebookNativeAdActivity_MembersInjector;
import com.ixsania.activity.ad.MaxNativeAdActivity;
import com.ixsania.activity.ad.MaxNativeAdActivity_MembersInjector;
import com.ixsania.activity.ad.MyTargetNativeAdActivity;
import com.ixsania.activity.ad.MyTargetNativeAdActivity_MembersInjector;
import com.ixsania.activity.ad.PangleNativeAdActivity;
import com.ixsania.activity.ad.PangleNativeAdActivity_MembersInjector;
import com.ixsania.activity.ad.YandexModernNativeContentActivity;
import com.ixsania.activity.ad.YandexModernNativeContentActivity_MembersInjector;
import com.ixsania.activity.ad.YandexNativeBaseActivity;
import com.ixsania.activity.ad.YandexNativeBaseActivity_MembersInjector;
import com.ixsania.activity.ad.YandexNativeContentActivity;
import com.ixsania.activity.ad.YandexNativeContentActivity_MembersInjector;
import com.ixsania.activity.registration.GenderActivity;
import com.ixsania.activity.registration.GenderActivity_MembersInjector;
import com.ixsania.activity.registration.RegistrationActivity;
import com.ixsania.activity.registration.RegistrationActivity_MembersInjector;
import com.ixsania.dagger.modules.AppModule;
import com.ixsania.dagger.modules.AppModule_ProvideAnalyticsManagerFactory;
import com.ixsania.dagger.modules.AppModule_ProvideClickhouseManagerFactory;
import com.ixsania.dagger.modules.AppModule_ProvideContextFactory;
import com.ixsania.dagger.modules.AppModule_ProvideCookieManagerFactory;
import com.ixsania.dagger.modules.AppModule_ProvideNetworkManagerFactory;
import com.ixsania.dagger.modules.AppModule_ProvidePNDSignFactory;
import com.ixsania.dagger.modules.AppModule_ProvideRegistrationManagerFactory;
import com.ixsania.dagger.modules.FsModule;
import com.ixsania.dagger.modules.FsModule_ProvideAdManagerFactory;
import com.ixsania.dagger.modules.FsModule_ProvideAuthManagerFactory;
import com.ixsania.dagger.modules.FsModule_ProvideGalbeLioLibFactory;
import com.ixsania.dagger.modules.FsModule_ProvideRoutingManagerFactory;
import com.ixsania.dagger.mvvm.ViewModelFactory;
import com.ixsania.dagger.mvvm.ViewModelFactory_Factory;
import com.ixsania.fragments.registration.RegAgeStepFragment;
import com.ixsania.fragments.registration.RegAgeStepFragment_MembersInjector;
import com.ixsania.fragments.registration.RegBirthdayStepFragment;
import com.ixsania.fragments.registration.RegBirthdayStepFragment_MembersInjector;
import com.ixsania.fragments.registration.RegGenderStepFragment;
import com.ixsania.fragments.registration.RegGenderStepFragment_MembersInjector;
import com.ixsania.fragments.registration.RegNameStepFragment;
import com.ixsania.fragments.registration.RegNameStepFragment_MembersInjector;
import com.ixsania.fragments.registration.RegistrationViewModel;
import com.ixsania.fragments.registration.RegistrationViewModel_Factory;
import com.ixsania.fragments.registration.location.RegLocationStepFragment;
import com.ixsania.fragments.registration.location.RegLocationStepFragment_MembersInjector;
import com.ixsania.fragments.registration.location.RegLocationStepViewModel;
import com.ixsania.fragments.registration.location.RegLocationStepViewModel_Factory;
import com.ixsania.fsAd.AdTestHelper;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.FsAdPlace_MembersInjector;
import com.ixsania.fsAd.max.MaxEmptyInterstitialAdapter;
import com.ixsania.fsAd.max.MaxEmptyInterstitialAdapter_MembersInjector;
import com.ixsania.fsAd.max.MaxEmptyNativeAdapter;
import com.ixsania.fsAd.max.MaxEmptyNativeAdapter_MembersInjector;
import com.ixsania.fsAd.max.MaxYandexMediationAdapter;
import com.ixsania.fsAd.max.MaxYandexMediationAdapter_MembersInjector;
import com.ixsania.fsAd.providers.FsAdmobCommonProvider;
import com.ixsania.fsAd.providers.FsAdmobCommonProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsAdmobNativeProvider;
import com.ixsania.fsAd.providers.FsAdmobNativeProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMaxBannerProvider;
import com.ixsania.fsAd.providers.FsMaxBannerProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMaxGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsMaxGraphicBannerProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMaxIntNatProvider;
import com.ixsania.fsAd.providers.FsMaxIntNatProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMaxInterstitialProvider;
import com.ixsania.fsAd.providers.FsMaxInterstitialProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMaxNativeProvider;
import com.ixsania.fsAd.providers.FsMaxNativeProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMaxRewardProvider;
import com.ixsania.fsAd.providers.FsMaxRewardProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsMyTargetNativeProvider;
import com.ixsania.fsAd.providers.FsMyTargetNativeProvider_MembersInjector;
import com.ixsania.fsAd.providers.FsPangleInterstitialProvider;
import com.ixsania.fsAd.providers.FsPangleInterstitialProvider_MembersInjector;
import com.ixsania.fsWebView.FsWebViewClient;
import com.ixsania.fsWebView.FsWebViewClient_MembersInjector;
import com.ixsania.fsWebView.methods.Buy;
import com.ixsania.fsWebView.methods.BuyIAP;
import com.ixsania.fsWebView.methods.BuyIAP_MembersInjector;
import com.ixsania.fsWebView.methods.Buy_MembersInjector;
import com.ixsania.fsWebView.methods.CanBuy;
import com.ixsania.fsWebView.methods.CanBuy_MembersInjector;
import com.ixsania.fsWebView.methods.DisableAppmetrica;
import com.ixsania.fsWebView.methods.GetApiHost;
import com.ixsania.fsWebView.methods.GetApiHost_MembersInjector;
import com.ixsania.fsWebView.methods.GetPrices;
import com.ixsania.fsWebView.methods.GetPrices_MembersInjector;
import com.ixsania.fsWebView.methods.GetRegistrationParams;
import com.ixsania.fsWebView.methods.GetRegistrationParams_MembersInjector;
import com.ixsania.fsWebView.methods.IntentAd;
import com.ixsania.fsWebView.methods.IntentAd_MembersInjector;
import com.ixsania.fsWebView.methods.LoadAd;
import com.ixsania.fsWebView.methods.LoadAd_MembersInjector;
import com.ixsania.fsWebView.methods.Logout;
import com.ixsania.fsWebView.methods.Logout_MembersInjector;
import com.ixsania.fsWebView.methods.NewMultipicker;
import com.ixsania.fsWebView.methods.PresentAd;
import com.ixsania.fsWebView.methods.PresentAd_MembersInjector;
import com.ixsania.fsWebView.methods.ReportMetricaUserProperty;
import com.ixsania.fsWebView.methods.ReportMetricaUserProperty_MembersInjector;
import com.ixsania.fsWebView.methods.ReportPndProperties;
import com.ixsania.fsWebView.methods.ReportPndProperties_MembersInjector;
import com.ixsania.fsWebView.methods.RestoreAvailable;
import com.ixsania.fsWebView.methods.RestoreAvailable_MembersInjector;
import com.ixsania.fsWebView.methods.RestorePurchases;
import com.ixsania.fsWebView.methods.RestorePurchases_MembersInjector;
import com.ixsania.fsWebView.methods.SetAbTest;
import com.ixsania.fsWebView.methods.SetAbTest_MembersInjector;
import com.ixsania.fsWebView.methods.SetCredentials;
import com.ixsania.fsWebView.methods.SetCredentials_MembersInjector;
import com.ixsania.fsWebView.methods.SetHost;
import com.ixsania.fsWebView.methods.SetHost_MembersInjector;
import com.ixsania.fsWebView.methods.Sign;
import com.ixsania.fsWebView.methods.Sign_MembersInjector;
import com.ixsania.fsWebView.methods.TrackAppsflyerEvent;
import com.ixsania.fsWebView.methods.TrackAppsflyerEvent_MembersInjector;
import com.ixsania.fsWebView.methods.TrackClickhouseEvent;
import com.ixsania.fsWebView.methods.TrackClickhouseEvent_MembersInjector;
import com.ixsania.fsWebView.methods.TrackFacebookEvent;
import com.ixsania.fsWebView.methods.TrackFacebookEvent_MembersInjector;
import com.ixsania.fsWebView.methods.TrackFirebaseEvent;
import com.ixsania.fsWebView.methods.TrackFirebaseEvent_MembersInjector;
import com.ixsania.fsWebView.methods.TrackMetricaEvent;
import com.ixsania.fsWebView.methods.TrackMetricaEvent_MembersInjector;
import com.ixsania.fsWebView.methods.TrackPndEvent;
import com.ixsania.fsWebView.methods.TrackPndEvent_MembersInjector;
import com.ixsania.fsWebView.methods.UpdateAccessToken;
import com.ixsania.fsWebView.methods.UpdateAccessToken_MembersInjector;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAdManager_MembersInjector;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsAuthManager_MembersInjector;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;
import com.ixsania.network.FCMReceiver;
import com.ixsania.network.FCMReceiver_MembersInjector;
import com.ixsania.network.RegistrationManager_MembersInjector;
import com.ixsania.utils.ClickhouseManager;
import com.ixsania.utils.FacebookManager;
import com.ixsania.views.InlineAdView;
import com.ixsania.views.InlineAdView_MembersInjector;
import com.galbelio.GalbeLioManagerExtended;
import com.panda.signapp.PNDSign;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Serves only as the home of the static builder() entry point and the two nested classes. Callers
 * never hold a DaggerAppComponent itself, only the AppComponent returned by Builder.build().
 */
public final class DaggerAppComponent {
  /**
   * The private constructor keeps the class from being instantiated, so builder() is the only way
   * in.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Builder with no modules set. Builders share nothing, so two builders
   * produce two components whose cached managers are entirely separate objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the whole graph for one component. Every provider field is assigned once, by
   * initialize() from the constructor, and then only read by the inject helpers. Because those
   * providers cache their results, each shared manager lives as long as this object.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Cached FsAdManager, made by FsModule with no other provider passed to its factory. It is
     * read by BaseActivity and its subclasses, the native-ad activities, LoadAd, PresentAd,
     * IntentAd, the Max adapters, InlineAdView, App and adTestHelper(), among others.
     */
    private Provider<FsAdManager> provideAdManagerProvider;

    /**
     * Cached routing manager from FsModule. The network, cookie and GalbeLio factories receive
     * this provider object itself, so it must already be assigned when they are created in
     * initialize(). Passing it while still null would leave those factories holding a null
     * reference.
     */
    private Provider<FsRoutingManager> provideRoutingManagerProvider;

    /**
     * Cached network manager, built by AppModule from the routing and PNDSign providers. The
     * analytics and Clickhouse factories in turn take this provider, which puts it in the middle
     * of the creation order.
     */
    private Provider<NetworkManager> provideNetworkManagerProvider;

    /**
     * Context supplied by AppModule and cached; in this class only the analytics and GalbeLio
     * factories consume it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Cached analytics manager, built from the context and network providers. It is the most
     * widely injected value here, reaching activities, fragments, event-tracking handlers and ad
     * providers, and all of them receive the same object.
     */
    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    /**
     * Cached cookie wrapper, built by AppModule from the routing provider alone.
     */
    private Provider<CookieManagerWrapper> provideCookieManagerProvider;

    /**
     * Cached auth manager from FsModule, created without any other provider. injectFsAuthManager
     * sets managers only on an FsAuthManager a caller passes to inject(FsAuthManager).
     */
    private Provider<FsAuthManager> provideAuthManagerProvider;

    /**
     * Cached Clickhouse manager, built from the network and analytics providers, so its first
     * creation may also trigger creation of both of those.
     */
    private Provider<ClickhouseManager> provideClickhouseManagerProvider;

    /**
     * Holds the com.ixsania.managers.RegistrationManager picked by the import. That is a different
     * type from com.ixsania.network.RegistrationManager, which this class only injects into and
     * never provides.
     */
    private Provider<RegistrationManager> provideRegistrationManagerProvider;

    /**
     * Cached GalbeLioManagerExtended, built from the context and routing providers. The injectors
     * store it in fields named mBillingManager or billingClient on MainActivity and on the
     * purchase-related handlers.
     */
    private Provider<GalbeLioManagerExtended> provideGalbeLioLibProvider;

    /**
     * Maps each registered ViewModel class to the provider that creates it. Only
     * RegLocationStepViewModel and RegistrationViewModel are put in, so those are the only keys
     * ViewModelFactory receives from this component.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached ViewModelFactory over that map. RegistrationActivity and RegLocationStepFragment
     * receive the same factory instance.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Cached PNDSign from AppModule. It is declared last but assigned third in initialize(),
     * because the network manager factory needs it. The Sign handler and the network-package
     * RegistrationManager also receive it.
     */
    private Provider<PNDSign> providePNDSignProvider;

    /**
     * The constructor runs initialize() before the object is returned to the Builder's caller, so
     * no inject method can see an unassigned provider field.
     */
    private AppComponentImpl(FsModule fsModuleParam, AppModule appModuleParam) {
      initialize(fsModuleParam, appModuleParam);
    }

    /**
     * Not cached: each call builds a new AdTestHelper around the shared ad manager. Every
     * MainActivity injection therefore gets its own helper, even though all helpers see the same
     * FsAdManager.
     */
    private AdTestHelper adTestHelper() {
      return new AdTestHelper(provideAdManagerProvider.get());
    }

    /**
     * Also uncached: each FsAdPlace injection gets a separate FacebookManager, while the network
     * and analytics managers passed into it are the shared cached ones.
     */
    private FacebookManager facebookManager() {
      return new FacebookManager(provideNetworkManagerProvider.get(), provideAnalyticsManagerProvider.get());
    }

    /**
     * The suppression covers the raw Provider casts in the map setup below, where specific
     * ViewModel factories are stored as Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FsModule fsModuleParam, final AppModule appModuleParam) {
      // DoubleCheck.provider makes a factory lazy and single-instance. Nothing is built here; the
      // first get() calls the module factory under a lock and stores the result, and every later
      // get() returns that stored object. So the ad manager is created on its first injection, not
      // when the component is built.
      this.provideAdManagerProvider = DoubleCheck.provider(FsModule_ProvideAdManagerFactory.create(fsModuleParam));
      // Routing is set up early, before every factory that is handed this provider.
      this.provideRoutingManagerProvider = DoubleCheck.provider(FsModule_ProvideRoutingManagerFactory.create(fsModuleParam));
      // PNDSign must be assigned before the next line. The network factory captures this field's
      // current value, and a null captured there would only show up later, when the network
      // manager is first requested.
      this.providePNDSignProvider = DoubleCheck.provider(AppModule_ProvidePNDSignFactory.create(appModuleParam));
      // The network manager's first get() runs the AppModule factory with the routing and PNDSign
      // providers. If neither was requested before, that first request may be when they are
      // created, and from then on each is cached for every other consumer.
      this.provideNetworkManagerProvider = DoubleCheck.provider(AppModule_ProvideNetworkManagerFactory.create(appModuleParam, provideRoutingManagerProvider, providePNDSignProvider));
      // Context is assigned before the two factories that take it: analytics and GalbeLio.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // Analytics takes the context and network providers, so it must follow both. Its first get()
      // can therefore pull in routing and PNDSign through the network manager as well.
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModuleParam, provideContextProvider, provideNetworkManagerProvider));
      // The cookie wrapper needs only the routing provider, which is already assigned.
      this.provideCookieManagerProvider = DoubleCheck.provider(AppModule_ProvideCookieManagerFactory.create(appModuleParam, provideRoutingManagerProvider));
      // The auth manager factory is given only the module, with no dependency providers, so its
      // position in this sequence doesn't matter.
      this.provideAuthManagerProvider = DoubleCheck.provider(FsModule_ProvideAuthManagerFactory.create(fsModuleParam));
      // Clickhouse comes after analytics because its factory takes both the network and the
      // analytics providers.
      this.provideClickhouseManagerProvider = DoubleCheck.provider(AppModule_ProvideClickhouseManagerFactory.create(appModuleParam, provideNetworkManagerProvider, provideAnalyticsManagerProvider));
      // The registration manager factory takes only the module, like the auth manager.
      this.provideRegistrationManagerProvider = DoubleCheck.provider(AppModule_ProvideRegistrationManagerFactory.create(appModuleParam));
      // GalbeLio needs context and routing, both assigned above.
      this.provideGalbeLioLibProvider = DoubleCheck.provider(FsModule_ProvideGalbeLioLibFactory.create(fsModuleParam, provideContextProvider, provideRoutingManagerProvider));
      // Builds a two-entry map provider keyed by ViewModel class. The raw casts are needed because
      // Java generics won't accept, say, a Provider<RegistrationViewModel> where
      // Provider<ViewModel> is expected. The ViewModel providers are not wrapped in DoubleCheck
      // here.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(RegLocationStepViewModel.class, ((Provider) RegLocationStepViewModel_Factory.create())).put(RegistrationViewModel.class, ((Provider) RegistrationViewModel_Factory.create())).build();
      // Must come after the map provider, whose current value the ViewModelFactory factory
      // captures; only the resulting ViewModelFactory is cached.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    /**
     * No members are written for AdTestHelper; the call returns without touching its argument. The
     * instances MainActivity receives are built by adTestHelper() through the constructor instead.
     */
    @Override
    public void inject(AdTestHelper adTestHelper) {
    }

    /**
     * Every non-empty overload has this shape: it delegates to a private inject helper and drops
     * the instance the helper returns.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Nothing is set on a DisableAppmetrica; the argument is left as it was.
     */
    @Override
    public void inject(DisableAppmetrica disableAppmetrica) {
    }

    /**
     * Writes four managers into the given FsAuthManager. Each value comes from a cached provider,
     * so injecting the same object again writes the same references.
     */
    @Override
    public void inject(FsAuthManager fsAuthManager) {
      injectFsAuthManager(fsAuthManager);
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    @Override
    public void inject(GoogleAuthActivity googleAuthActivity) {
      injectGoogleAuthActivity(googleAuthActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Written in full because the simple name RegistrationManager already refers to the
     * com.ixsania.managers type imported above.
     */
    @Override
    public void inject(com.ixsania.network.RegistrationManager registrationManager) {
      injectRegistrationManager(registrationManager);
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
    public void inject(BaseWebViewActivity baseWebViewActivity) {
      injectBaseWebViewActivity(baseWebViewActivity);
    }

    @Override
    public void inject(MultipleAuthActivity multipleAuthActivity) {
      injectMultipleAuthActivity(multipleAuthActivity);
    }

    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistrationActivity(registrationActivity);
    }

    @Override
    public void inject(TrackMetricaEvent trackMetricaEvent) {
      injectTrackMetricaEvent(trackMetricaEvent);
    }

    @Override
    public void inject(TrackFirebaseEvent trackFirebaseEvent) {
      injectTrackFirebaseEvent(trackFirebaseEvent);
    }

    @Override
    public void inject(TrackAppsflyerEvent trackAppsflyerEvent) {
      injectTrackAppsflyerEvent(trackAppsflyerEvent);
    }

    @Override
    public void inject(TrackClickhouseEvent trackClickhouseEvent) {
      injectTrackClickhouseEvent(trackClickhouseEvent);
    }

    @Override
    public void inject(ReportMetricaUserProperty reportMetricaUserProperty) {
      injectReportMetricaUserProperty(reportMetricaUserProperty);
    }

    /**
     * NewMultipicker gets no fields set, so this call has no effect on its argument.
     */
    @Override
    public void inject(NewMultipicker newMultipicker) {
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
    public void inject(FCMReceiver fCMReceiver) {
      injectFCMReceiver(fCMReceiver);
    }

    /**
     * The analytics, auth and network managers set here are the same instances App and the
     * activities receive.
     */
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

    @Override
    public void inject(SetCredentials setCredentials) {
      injectSetCredentials(setCredentials);
    }

    @Override
    public void inject(UpdateAccessToken updateAccessToken) {
      injectUpdateAccessToken(updateAccessToken);
    }

    /**
     * The App instance gets four shared managers, including the same FsAdManager and analytics
     * manager that activities receive later.
     */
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
    public void inject(FsMaxIntNatProvider fsMaxIntNatProvider) {
      injectFsMaxIntNatProvider(fsMaxIntNatProvider);
    }

    @Override
    public void inject(Sign sign) {
      injectSign(sign);
    }

    @Override
    public void inject(RegLocationStepFragment regLocationStepFragment) {
      injectRegLocationStepFragment(regLocationStepFragment);
    }

    @Override
    public void inject(GenderActivity genderActivity) {
      injectGenderActivity(genderActivity);
    }

    @Override
    public void inject(RegGenderStepFragment regGenderStepFragment) {
      injectRegGenderStepFragment(regGenderStepFragment);
    }

    @Override
    public void inject(RegNameStepFragment regNameStepFragment) {
      injectRegNameStepFragment(regNameStepFragment);
    }

    @Override
    public void inject(RegBirthdayStepFragment regBirthdayStepFragment) {
      injectRegBirthdayStepFragment(regBirthdayStepFragment);
    }

    @Override
    public void inject(RegAgeStepFragment regAgeStepFragment) {
      injectRegAgeStepFragment(regAgeStepFragment);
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
    public void inject(FsAdmobCommonProvider fsAdmobCommonProvider) {
      injectFsAdmobCommonProvider(fsAdmobCommonProvider);
    }

    @Override
    public void inject(FsAdmobNativeProvider fsAdmobNativeProvider) {
      injectFsAdmobNativeProvider(fsAdmobNativeProvider);
    }

    @Override
    public void inject(FsMaxRewardProvider fsMaxRewardProvider) {
      injectFsMaxRewardProvider(fsMaxRewardProvider);
    }

    @Override
    public void inject(FsMaxNativeProvider fsMaxNativeProvider) {
      injectFsMaxNativeProvider(fsMaxNativeProvider);
    }

    @Override
    public void inject(MaxNativeAdActivity maxNativeAdActivity) {
      injectMaxNativeAdActivity(maxNativeAdActivity);
    }

    @Override
    public void inject(FsMyTargetNativeProvider fsMyTargetNativeProvider) {
      injectFsMyTargetNativeProvider(fsMyTargetNativeProvider);
    }

    /**
     * Sets only the ad manager. Helpers for subclasses below repeat this same setter first rather
     * than calling this helper.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private FsAuthManager injectFsAuthManager(FsAuthManager instance) {
      FsAuthManager_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
      FsAuthManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAuthManager_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      FsAuthManager_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * WelcomeActivity first gets the BaseActivity field, then its own network, auth and analytics
     * fields, each from the cached providers.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      WelcomeActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      WelcomeActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Setters run from the most general injector to the most specific: BaseActivity, then
     * BaseWebViewActivity, then AuthActivity, ten calls in all. The ad manager is set twice, and
     * analytics and routing twice each. Every repeat passes the same cached object, so those
     * fields all hold identical references.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      AuthActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      AuthActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      AuthActivity_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * Same layering as AuthActivity plus three more setters, thirteen in all. The auth and cookie
     * managers reach it both through BaseWebViewActivity and through GoogleAuthActivity's own
     * fields, as the same instances.
     */
    private GoogleAuthActivity injectGoogleAuthActivity(GoogleAuthActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      GoogleAuthActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      GoogleAuthActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      GoogleAuthActivity_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      GoogleAuthActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      GoogleAuthActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      GoogleAuthActivity_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * MainActivity gets the base and web-view fields, the GalbeLio manager through the
     * FeedAdActivity injector, its own routing, analytics and network fields, and a freshly built
     * AdTestHelper: twelve setters.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      // The billing field receives the same GalbeLioManagerExtended that GetPrices, Buy, BuyIAP,
      // CanBuy and the restore handlers get.
      FeedAdActivity_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      MainActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      MainActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      MainActivity_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
      // adTestHelper() is called here instead of a provider, so injecting the same activity a
      // second time replaces its helper with a new one.
      MainActivity_MembersInjector.injectAdTestHelper(instance, adTestHelper());
      return instance;
    }

    /**
     * This network-package RegistrationManager receives only the cached PNDSign, the same instance
     * the network manager's factory was given.
     */
    private com.ixsania.network.RegistrationManager injectRegistrationManager(
        com.ixsania.network.RegistrationManager instance) {
      RegistrationManager_MembersInjector.injectPndSign(instance, providePNDSignProvider.get());
      return instance;
    }

    /**
     * FsWebViewClient gets the auth, routing, network and analytics managers; no BaseActivity or
     * BaseWebViewActivity setter is called for it.
     */
    private FsWebViewClient injectFsWebViewClient(FsWebViewClient instance) {
      FsWebViewClient_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      FsWebViewClient_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      FsWebViewClient_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
      FsWebViewClient_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * SettingsActivity goes through BaseActivity's setter but not BaseWebViewActivity's, then gets
     * five managers of its own.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      SettingsActivity_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SettingsActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      SettingsActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      SettingsActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
      SettingsActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * Seven setters: one through BaseActivity and six through BaseWebViewActivity. The second of
     * these also stores the ad manager, the same instance the BaseActivity setter stored.
     */
    private BaseWebViewActivity injectBaseWebViewActivity(BaseWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      return instance;
    }

    /**
     * Matches injectGoogleAuthActivity setter for setter, with MultipleAuthActivity's injector in
     * place of GoogleAuthActivity's.
     */
    private MultipleAuthActivity injectMultipleAuthActivity(MultipleAuthActivity instance) {
      BaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, provideCookieManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      MultipleAuthActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      MultipleAuthActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      MultipleAuthActivity_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      MultipleAuthActivity_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      MultipleAuthActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      MultipleAuthActivity_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * Receives only the shared ViewModelFactory; no BaseActivity setter is called for it.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      RegistrationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * This and the other event-tracking handlers below each receive the one cached analytics
     * manager instance.
     */
    private TrackMetricaEvent injectTrackMetricaEvent(TrackMetricaEvent instance) {
      TrackMetricaEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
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
     * Gets both the analytics and the Clickhouse manager. The Clickhouse factory was itself handed
     * the same cached analytics provider.
     */
    private TrackClickhouseEvent injectTrackClickhouseEvent(TrackClickhouseEvent instance) {
      TrackClickhouseEvent_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      TrackClickhouseEvent_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      return instance;
    }

    private ReportMetricaUserProperty injectReportMetricaUserProperty(
        ReportMetricaUserProperty instance) {
      ReportMetricaUserProperty_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * GetPrices pairs the shared billing manager with the routing manager.
     */
    private GetPrices injectGetPrices(GetPrices instance) {
      GetPrices_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      GetPrices_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    /**
     * Buy receives the billing and analytics managers.
     */
    private Buy injectBuy(Buy instance) {
      Buy_MembersInjector.injectMBillingManager(instance, provideGalbeLioLibProvider.get());
      Buy_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * FCMReceiver receives only the Clickhouse manager. If this is its first request, it may also
     * create the network and analytics managers behind it.
     */
    private FCMReceiver injectFCMReceiver(FCMReceiver instance) {
      FCMReceiver_MembersInjector.injectClickhouseManager(instance, provideClickhouseManagerProvider.get());
      return instance;
    }

    /**
     * The three managers set here come from providers whose factories were not given the ad
     * manager provider.
     */
    private FsAdManager injectFsAdManager(FsAdManager instance) {
      FsAdManager_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdManager_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      FsAdManager_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
      return instance;
    }

    private FacebookNativeAdActivity injectFacebookNativeAdActivity(
        FacebookNativeAdActivity instance) {
      // The native-ad activities each receive only the cached ad manager.
      FacebookNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexNativeBaseActivity injectYandexNativeBaseActivity(
        YandexNativeBaseActivity instance) {
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexNativeContentActivity injectYandexNativeContentActivity(
        YandexNativeContentActivity instance) {
      // YandexNativeContentActivity receives the ad manager twice, through the base injector and
      // through its own, both times the same cached instance.
      YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      YandexNativeContentActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private YandexModernNativeContentActivity injectYandexModernNativeContentActivity(
        YandexModernNativeContentActivity instance) {
      // Same double setting as for the content activity, with the modern activity's own injector
      // second.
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

    private LoadAd injectLoadAd(LoadAd instance) {
      // LoadAd, PresentAd and IntentAd share one FsAdManager with the activities that display ads.
      LoadAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private PresentAd injectPresentAd(PresentAd instance) {
      PresentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Logout gets the auth, routing, network and registration managers, the same instances the
     * activities hold.
     */
    private Logout injectLogout(Logout instance) {
      Logout_MembersInjector.injectMAuthManager(instance, provideAuthManagerProvider.get());
      Logout_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      Logout_MembersInjector.injectMNetworkManager(instance, provideNetworkManagerProvider.get());
      Logout_MembersInjector.injectRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    private IntentAd injectIntentAd(IntentAd instance) {
      IntentAd_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * GetRegistrationParams receives only the com.ixsania.managers registration manager.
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
      // GetApiHost receives only the routing manager.
      GetApiHost_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    /**
     * SetCredentials gets six managers, the most of any handler in this class.
     */
    private SetCredentials injectSetCredentials(SetCredentials instance) {
      SetCredentials_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      SetCredentials_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      SetCredentials_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SetCredentials_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      SetCredentials_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      SetCredentials_MembersInjector.injectRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    /**
     * UpdateAccessToken gets the same managers as SetCredentials, minus analytics.
     */
    private UpdateAccessToken injectUpdateAccessToken(UpdateAccessToken instance) {
      UpdateAccessToken_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      UpdateAccessToken_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      return instance;
    }

    private App injectApp(App instance) {
      App_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      App_MembersInjector.injectAdManager(instance, provideAdManagerProvider.get());
      App_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      App_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      return instance;
    }

    /**
     * InlineAdView gets the ad manager plus the analytics manager.
     */
    private InlineAdView injectInlineAdView(InlineAdView instance) {
      InlineAdView_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      InlineAdView_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private AdmobNativeAdActivity injectAdmobNativeAdActivity(AdmobNativeAdActivity instance) {
      AdmobNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    /**
     * SetHost gets the routing and network managers, the same pair SetAbTest receives.
     */
    private SetHost injectSetHost(SetHost instance) {
      SetHost_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SetHost_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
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
     * RestorePurchases, RestoreAvailable and BuyIAP receive only the shared billing manager.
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

    private CanBuy injectCanBuy(CanBuy instance) {
      // The field named billingClient receives the same cached GalbeLioManagerExtended used by
      // Buy and GetPrices.
      CanBuy_MembersInjector.injectBillingClient(instance, provideGalbeLioLibProvider.get());
      CanBuy_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      return instance;
    }

    /**
     * SetAbTest's routing and network managers are the same instances given to SetHost.
     */
    private SetAbTest injectSetAbTest(SetAbTest instance) {
      SetAbTest_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      SetAbTest_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      return instance;
    }

    /**
     * FsAdPlace is the only target of facebookManager(), so each injection gets a new
     * FacebookManager next to the shared analytics manager.
     */
    private FsAdPlace injectFsAdPlace(FsAdPlace instance) {
      // facebookManager() reads the network and analytics providers, so the first FsAdPlace
      // injection may be what creates those managers.
      FsAdPlace_MembersInjector.injectFacebookManager(instance, facebookManager());
      FsAdPlace_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxInterstitialProvider injectFsMaxInterstitialProvider(
        FsMaxInterstitialProvider instance) {
      // The Max, Pangle and AdMob common providers each receive only the cached analytics manager.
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

    private FsMaxIntNatProvider injectFsMaxIntNatProvider(FsMaxIntNatProvider instance) {
      FsMaxIntNatProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private Sign injectSign(Sign instance) {
      // Sign receives the same cached PNDSign used by the network manager and the network-package
      // RegistrationManager.
      Sign_MembersInjector.injectPndSign(instance, providePNDSignProvider.get());
      return instance;
    }

    /**
     * RegLocationStepFragment gets the ViewModelFactory plus five managers. The factory is the
     * same instance RegistrationActivity holds.
     */
    private RegLocationStepFragment injectRegLocationStepFragment(
        RegLocationStepFragment instance) {
      RegLocationStepFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RegLocationStepFragment_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      RegLocationStepFragment_MembersInjector.injectRoutingManager(instance, provideRoutingManagerProvider.get());
      RegLocationStepFragment_MembersInjector.injectFsAuthManager(instance, provideAuthManagerProvider.get());
      RegLocationStepFragment_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      RegLocationStepFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * GenderActivity gets six managers with no BaseActivity setter.
     */
    private GenderActivity injectGenderActivity(GenderActivity instance) {
      GenderActivity_MembersInjector.injectMAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      GenderActivity_MembersInjector.injectMRoutingManager(instance, provideRoutingManagerProvider.get());
      GenderActivity_MembersInjector.injectMRegistrationManager(instance, provideRegistrationManagerProvider.get());
      GenderActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      GenderActivity_MembersInjector.injectNetworkManager(instance, provideNetworkManagerProvider.get());
      GenderActivity_MembersInjector.injectCookieManagerWrapper(instance, provideCookieManagerProvider.get());
      return instance;
    }

    /**
     * Each registration-step fragment here gets only the analytics manager.
     */
    private RegGenderStepFragment injectRegGenderStepFragment(RegGenderStepFragment instance) {
      RegGenderStepFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegNameStepFragment injectRegNameStepFragment(RegNameStepFragment instance) {
      RegNameStepFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegBirthdayStepFragment injectRegBirthdayStepFragment(RegBirthdayStepFragment instance) {
      RegBirthdayStepFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private RegAgeStepFragment injectRegAgeStepFragment(RegAgeStepFragment instance) {
      RegAgeStepFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private MaxYandexMediationAdapter injectMaxYandexMediationAdapter(
        MaxYandexMediationAdapter instance) {
      // The Max adapters each receive only the cached ad manager.
      MaxYandexMediationAdapter_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MaxEmptyInterstitialAdapter injectMaxEmptyInterstitialAdapter(
        MaxEmptyInterstitialAdapter instance) {
      MaxEmptyInterstitialAdapter_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private MaxEmptyNativeAdapter injectMaxEmptyNativeAdapter(MaxEmptyNativeAdapter instance) {
      MaxEmptyNativeAdapter_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private FsAdmobCommonProvider injectFsAdmobCommonProvider(FsAdmobCommonProvider instance) {
      FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    /**
     * First sets analytics through the common provider's injector, then the ad manager through its
     * own.
     */
    private FsAdmobNativeProvider injectFsAdmobNativeProvider(FsAdmobNativeProvider instance) {
      FsAdmobCommonProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      FsAdmobNativeProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private FsMaxRewardProvider injectFsMaxRewardProvider(FsMaxRewardProvider instance) {
      FsMaxRewardProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private FsMaxNativeProvider injectFsMaxNativeProvider(FsMaxNativeProvider instance) {
      FsMaxNativeProvider_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerProvider.get());
      return instance;
    }

    private MaxNativeAdActivity injectMaxNativeAdActivity(MaxNativeAdActivity instance) {
      // MaxNativeAdActivity, like the other native-ad activities, gets only the ad manager.
      MaxNativeAdActivity_MembersInjector.injectMAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }

    private FsMyTargetNativeProvider injectFsMyTargetNativeProvider(
        FsMyTargetNativeProvider instance) {
      // FsMyTargetNativeProvider gets only the cached ad manager.
      FsMyTargetNativeProvider_MembersInjector.injectFsAdManager(instance, provideAdManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the two modules before build(). The setters can be called in any order and
   * repeatedly; the last value passed wins.
   */
  public static final class Builder {
    /**
     * Optional: stays null until build() supplies a default.
     */
    private FsModule fsModule;

    /**
     * Required: build() fails while this is still null.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder fsModule(FsModule fsModule) {
      // Dagger's checkNotNull throws NullPointerException for a null argument. To get the default
      // module, skip this setter.
      this.fsModule = Preconditions.checkNotNull(fsModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Same null check. If this setter is never called, build() throws.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call creates a new component with its own providers, so calling it twice yields two
     * separate sets of cached managers.
     */
    public AppComponent build() {
      // The default FsModule is stored on the builder itself, so a later build() on the same
      // builder reuses that module object.
      if (fsModule == null) {
        this.fsModule = new FsModule();
      }
      // Throws IllegalStateException when appModule() was never called; unlike FsModule, there is
      // no default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Arguments go in the order the AppComponentImpl constructor declares them: FsModule first,
      // then AppModule.
      return new AppComponentImpl(fsModule, appModule);
    }
  }
}
