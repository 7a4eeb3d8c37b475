/*
 * Declares a Dagger graph built from the four modules, with one members-injection method for each
 * class that receives dependencies: the App class, its screens, native ad activities, ad providers
 * and adapters, the web view client and its method classes, FCMReceiver, the ad and auth managers
 * and an inline ad view. Each void inject call fills the @Inject members of the object passed in
 * rather than creating it, so the owner must call it before reading those fields. AppComponent
 * extends this interface, and both carry @Component, so Dagger generates an implementation for
 * each.
 */
package com.core.dagger.components;

import com.core.App;
import com.core.activity.MainActivity;
import com.core.activity.SettingsActivity;
import com.core.activity.WelcomeActivity;
import com.core.activity.ad.AdmobNativeAdActivity;
import com.core.activity.ad.BigoNativeAdActivity;
import com.core.activity.ad.FacebookNativeAdActivity;
import com.core.activity.ad.MaxNativeAdActivity;
import com.core.activity.ad.MyTargetNativeAdActivity;
import com.core.activity.ad.PangleNativeAdActivity;
import com.core.activity.ad.YandexModernNativeContentActivity;
import com.core.activity.ad.YandexNativeBaseActivity;
import com.core.activity.ad.YandexNativeContentActivity;
import com.core.activity.ad.ad_debug.AdDebugActivity;
import com.core.dagger.modules.AppModule;
import com.core.dagger.modules.FsModule;
import com.core.dagger.modules.NetworkModule;
import com.core.dagger.mvvm.ViewModelModule;
import com.core.fsAd.AdTestHelper;
import com.core.fsAd.FsAdPlace;
import com.core.fsAd.max.MaxEmptyInterstitialAdapter;
import com.core.fsAd.max.MaxEmptyNativeAdapter;
import com.core.fsAd.max.MaxYandexMediationAdapter;
import com.core.fsAd.providers.FsAdmobCommonProvider;
import com.core.fsAd.providers.FsAdmobNativeProvider;
import com.core.fsAd.providers.FsMaxBannerProvider;
import com.core.fsAd.providers.FsMaxGraphicBannerProvider;
import com.core.fsAd.providers.FsMaxIntNatProvider;
import com.core.fsAd.providers.FsMaxInterstitialProvider;
import com.core.fsAd.providers.FsMaxNativeProvider;
import com.core.fsAd.providers.FsMaxRewardProvider;
import com.core.fsAd.providers.FsMyTargetNativeProvider;
import com.core.fsAd.providers.FsPangleInterstitialProvider;
import com.core.fsWebView.FsWebViewClient;
import com.core.fsWebView.methods.AdvShowConsent;
import com.core.fsWebView.methods.Buy;
import com.core.fsWebView.methods.BuyIAP;
import com.core.fsWebView.methods.CanBuy;
import com.core.fsWebView.methods.DisableStatistics;
import com.core.fsWebView.methods.GetApiHost;
import com.core.fsWebView.methods.GetLocation;
import com.core.fsWebView.methods.ReportMetricaUserProperty;
import com.core.fsWebView.methods.TrackMetricaEvent;
import com.core.fsWebView.methods.GetPrices;
import com.core.fsWebView.methods.GetRegistrationParams;
import com.core.fsWebView.methods.IntentAd;
import com.core.fsWebView.methods.LoadAd;
import com.core.fsWebView.methods.Logout;
import com.core.fsWebView.methods.PresentAd;
import com.core.fsWebView.methods.ReportPndProperties;
import com.core.fsWebView.methods.ReportStatisticsUserProperty;
import com.core.fsWebView.methods.RestoreAvailable;
import com.core.fsWebView.methods.RestorePurchases;
import com.core.fsWebView.methods.SetAbTest;
import com.core.fsWebView.methods.SetCredentials;
import com.core.fsWebView.methods.SetHost;
import com.core.fsWebView.methods.Sign;
import com.core.fsWebView.methods.SuppressedIntentAd;
import com.core.fsWebView.methods.TrackAppsflyerEvent;
import com.core.fsWebView.methods.TrackClickhouseEvent;
import com.core.fsWebView.methods.TrackFacebookEvent;
import com.core.fsWebView.methods.TrackFirebaseEvent;
import com.core.fsWebView.methods.TrackPndEvent;
import com.core.fsWebView.methods.TrackStatisticsEvent;
import com.core.fsWebView.methods.UpdateAccessToken;
import com.core.managers.FCMReceiver;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.views.InlineAdView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {FsModule.class, AppModule.class, ViewModelModule.class, NetworkModule.class})
public
interface BaseAppComponent {
    void inject(App app);

    void inject(MainActivity mainActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(WelcomeActivity welcomeActivity);

    void inject(AdmobNativeAdActivity admobNativeAdActivity);

    void inject(BigoNativeAdActivity bigoNativeAdActivity);

    void inject(FacebookNativeAdActivity facebookNativeAdActivity);

    void inject(MaxNativeAdActivity maxNativeAdActivity);

    void inject(MyTargetNativeAdActivity myTargetNativeAdActivity);

    void inject(PangleNativeAdActivity pangleNativeAdActivity);

    void inject(YandexModernNativeContentActivity yandexModernNativeContentActivity);

    // A members-injection method fills only the @Inject members of its declared parameter type and
    // its supertypes, so passing a subclass here would leave the subclass's own fields empty; a
    // class that adds @Inject fields needs a method of its own.
    void inject(YandexNativeBaseActivity yandexNativeBaseActivity);

    void inject(YandexNativeContentActivity yandexNativeContentActivity);

    // The injector for this type is AdDebugActivity_MembersInjector, so this call ends up setting
    // the activity's mAdManager field.
    void inject(AdDebugActivity adDebugActivity);

    void inject(AdTestHelper adTestHelper);

    // Plain objects such as these, if created with new, keep their injected fields empty until
    // passed here.
    void inject(FsAdPlace fsAdPlace);

    void inject(MaxEmptyInterstitialAdapter maxEmptyInterstitialAdapter);

    void inject(MaxEmptyNativeAdapter maxEmptyNativeAdapter);

    void inject(MaxYandexMediationAdapter maxYandexMediationAdapter);

    void inject(FsAdmobCommonProvider fsAdmobCommonProvider);

    void inject(FsAdmobNativeProvider fsAdmobNativeProvider);

    void inject(FsMaxBannerProvider fsMaxBannerProvider);

    void inject(FsMaxGraphicBannerProvider fsMaxGraphicBannerProvider);

    void inject(FsMaxIntNatProvider fsMaxIntNatProvider);

    void inject(FsMaxInterstitialProvider fsMaxInterstitialProvider);

    void inject(FsMaxNativeProvider fsMaxNativeProvider);

    void inject(FsMaxRewardProvider fsMaxRewardProvider);

    void inject(FsMyTargetNativeProvider fsMyTargetNativeProvider);

    void inject(FsPangleInterstitialProvider fsPangleInterstitialProvider);

    // The web view client and each class under fsWebView.methods get separate methods because
    // injection is resolved per declared type at compile time, and neither this interface nor
    // AppComponent offers an inject for a shared base.
    void inject(FsWebViewClient fsWebViewClient);

    void inject(AdvShowConsent advShowConsent);

    void inject(Buy buy);

    void inject(BuyIAP buyIAP);

    void inject(CanBuy canBuy);

    void inject(DisableStatistics disableStatistics);

    void inject(GetApiHost getApiHost);

    void inject(GetPrices canBuy);

    void inject(GetRegistrationParams getRegistrationParams);

    void inject(IntentAd intentAd);

    void inject(LoadAd loadAd);

    void inject(Logout logout);

    void inject(PresentAd presentAd);

    void inject(ReportPndProperties reportPndProperties);

    void inject(ReportStatisticsUserProperty reportStatisticsUserProperty);

    void inject(RestoreAvailable restoreAvailable);

    void inject(RestorePurchases restorePurchases);

    void inject(SetAbTest setAbTest);

    void inject(SetCredentials setCredentials);

    void inject(SetHost setHost);

    void inject(Sign sign);

    void inject(SuppressedIntentAd suppressedIntentAd);

    void inject(TrackAppsflyerEvent trackAppsflyerEvent);

    void inject(TrackClickhouseEvent trackClickhouseEvent);

    void inject(TrackFacebookEvent trackFacebookEvent);

    void inject(TrackFirebaseEvent trackFirebaseEvent);

    void inject(TrackPndEvent trackPndEvent);

    void inject(TrackStatisticsEvent trackStatisticsEvent);

    void inject(UpdateAccessToken updateAccessToken);
    // Grouping and order of these declarations carry no meaning; Dagger generates one injector per
    // parameter type regardless of position.
    void inject(GetLocation getLocation);
    void inject(ReportMetricaUserProperty reportMetricaUserProperty);
    void inject(TrackMetricaEvent trackMetricaEvent);

    void inject(FCMReceiver fcmReceiver);

    // The ad and auth managers are filled by member injection like the screens, so an instance has
    // its @Inject fields only after being passed here; calling again reassigns them from the
    // current bindings, which for singleton bindings are the same objects.
    void inject(FsAdManager fsAdManager);

    void inject(FsAuthManager fsAuthManager);

    // When an InlineAdView is created outside Dagger, for example by layout inflation, its @Inject
    // fields stay unset until it is passed here.
    void inject(InlineAdView inlineAdView);

}
