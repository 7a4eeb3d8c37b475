/*
 * Declares the application's Dagger component, built from FsModule, AppModule and ViewModelModule,
 * with one members-injection method for each class that receives dependencies through @Inject
 * fields. An object calls the matching inject overload on itself, as YandexNativeContentActivity
 * does in onCreate, and its fields stay null until then. Dagger checks every listed type when the
 * code is compiled, so an @Inject field with no binding in the three modules fails the build.
 */
package com.ixsania.dagger.components;

import com.ixsania.App;
import com.ixsania.activity.AuthActivity;
import com.ixsania.activity.BaseActivity;
import com.ixsania.activity.BaseWebViewActivity;
import com.ixsania.activity.GoogleAuthActivity;
import com.ixsania.activity.MainActivity;
import com.ixsania.activity.MultipleAuthActivity;
import com.ixsania.activity.SettingsActivity;
import com.ixsania.activity.WelcomeActivity;
import com.ixsania.activity.ad.AdDebugActivity;
import com.ixsania.activity.ad.AdmobNativeAdActivity;
import com.ixsania.activity.ad.FacebookNativeAdActivity;
import com.ixsania.activity.ad.MaxNativeAdActivity;
import com.ixsania.activity.ad.MyTargetNativeAdActivity;
import com.ixsania.activity.ad.PangleNativeAdActivity;
import com.ixsania.activity.ad.YandexModernNativeContentActivity;
import com.ixsania.activity.ad.YandexNativeBaseActivity;
import com.ixsania.activity.ad.YandexNativeContentActivity;
import com.ixsania.activity.registration.GenderActivity;
import com.ixsania.activity.registration.RegistrationActivity;
import com.ixsania.dagger.modules.AppModule;
import com.ixsania.dagger.modules.FsModule;
import com.ixsania.dagger.mvvm.ViewModelModule;
import com.ixsania.fragments.registration.RegAgeStepFragment;
import com.ixsania.fragments.registration.RegBirthdayStepFragment;
import com.ixsania.fragments.registration.RegGenderStepFragment;
import com.ixsania.fragments.registration.RegNameStepFragment;
import com.ixsania.fragments.registration.location.RegLocationStepFragment;
import com.ixsania.fsAd.AdTestHelper;
import com.ixsania.fsAd.FsAdPlace;
import com.ixsania.fsAd.max.MaxEmptyInterstitialAdapter;
import com.ixsania.fsAd.max.MaxEmptyNativeAdapter;
import com.ixsania.fsAd.max.MaxYandexMediationAdapter;
import com.ixsania.fsAd.providers.FsAdmobCommonProvider;
import com.ixsania.fsAd.providers.FsAdmobNativeProvider;
import com.ixsania.fsAd.providers.FsMaxBannerProvider;
import com.ixsania.fsAd.providers.FsMaxGraphicBannerProvider;
import com.ixsania.fsAd.providers.FsMaxIntNatProvider;
import com.ixsania.fsAd.providers.FsMaxInterstitialProvider;
import com.ixsania.fsAd.providers.FsMaxNativeProvider;
import com.ixsania.fsAd.providers.FsMaxRewardProvider;
import com.ixsania.fsAd.providers.FsMyTargetNativeProvider;
import com.ixsania.fsAd.providers.FsPangleInterstitialProvider;
import com.ixsania.fsWebView.FsWebViewClient;
import com.ixsania.fsWebView.methods.Buy;
import com.ixsania.fsWebView.methods.BuyIAP;
import com.ixsania.fsWebView.methods.CanBuy;
import com.ixsania.fsWebView.methods.DisableAppmetrica;
import com.ixsania.fsWebView.methods.GetApiHost;
import com.ixsania.fsWebView.methods.GetPrices;
import com.ixsania.fsWebView.methods.GetRegistrationParams;
import com.ixsania.fsWebView.methods.IntentAd;
import com.ixsania.fsWebView.methods.LoadAd;
import com.ixsania.fsWebView.methods.Logout;
import com.ixsania.fsWebView.methods.NewMultipicker;
import com.ixsania.fsWebView.methods.PresentAd;
import com.ixsania.fsWebView.methods.ReportMetricaUserProperty;
import com.ixsania.fsWebView.methods.ReportPndProperties;
import com.ixsania.fsWebView.methods.RestoreAvailable;
import com.ixsania.fsWebView.methods.RestorePurchases;
import com.ixsania.fsWebView.methods.SetAbTest;
import com.ixsania.fsWebView.methods.SetCredentials;
import com.ixsania.fsWebView.methods.SetHost;
import com.ixsania.fsWebView.methods.Sign;
import com.ixsania.fsWebView.methods.TrackAppsflyerEvent;
import com.ixsania.fsWebView.methods.TrackClickhouseEvent;
import com.ixsania.fsWebView.methods.TrackFacebookEvent;
import com.ixsania.fsWebView.methods.TrackFirebaseEvent;
import com.ixsania.fsWebView.methods.TrackMetricaEvent;
import com.ixsania.fsWebView.methods.TrackPndEvent;
import com.ixsania.fsWebView.methods.UpdateAccessToken;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.network.FCMReceiver;
import com.ixsania.network.RegistrationManager;
import com.ixsania.views.InlineAdView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { FsModule.class, AppModule.class, ViewModelModule.class })
public interface AppComponent {
    void inject(App app);

    void inject(AuthActivity authActivity);
    // Overloads are chosen by the static type of the argument: an activity passed as a
    // BaseActivity only gets the fields declared on BaseActivity and its supertypes, not those its
    // subclass adds.
    void inject(BaseActivity baseActivity);
    void inject(BaseWebViewActivity baseWebViewActivity);
    void inject(GoogleAuthActivity googleAuthActivity);
    void inject(MainActivity mainActivity);
    void inject(MultipleAuthActivity multipleAuthActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(WelcomeActivity welcomeActivity);

    // Each ad activity must call inject with its own type before reading its injected fields, such
    // as the FsAdManager that YandexNativeContentActivity uses.
    void inject(AdDebugActivity adDebugActivity);
    void inject(AdmobNativeAdActivity admobNativeAdActivity);
    void inject(FacebookNativeAdActivity facebookNativeAdActivity);
    void inject(MaxNativeAdActivity maxNativeAdActivity);
    void inject(MyTargetNativeAdActivity myTargetNativeAdActivity);
    void inject(PangleNativeAdActivity pangleNativeAdActivity);
    void inject(YandexModernNativeContentActivity yandexNativeModernCreativeActivity);
    void inject(YandexNativeBaseActivity yandexNativeBaseActivity);
    // Because YandexNativeContentActivity extends YandexNativeBaseActivity, inject(this) from it
    // resolves to this overload, and Dagger also fills the fields it inherits.
    void inject(YandexNativeContentActivity yandexNativeContentActivity);

    void inject(GenderActivity genderActivity);
    // Sets viewModelFactory through RegistrationActivity_MembersInjector.
    void inject(RegistrationActivity registrationActivity);

    //region Registration fragments
    void inject(RegAgeStepFragment regAgeStepFragment);
    // Each registration fragment gets its fields only when this overload is called with it as a
    // fragment of its own concrete type.
    void inject(RegBirthdayStepFragment regBirthdayStepFragment);
    void inject(RegGenderStepFragment regGenderStepFragment);
    void inject(RegNameStepFragment regNameStepFragment);

    void inject(RegLocationStepFragment regLocationStepFragment);
    //endregion

    void inject(AdTestHelper adTestHelper);

    void inject(FsAdPlace fsAdPlace);

    //region Ad adapters and providers
    void inject(MaxEmptyInterstitialAdapter maxEmptyInterstitialAdapter);
    // Adapters and providers are listed one by one because a shared supertype's overload would
    // skip the fields their subclasses declare.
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
    //endregion

    void inject(FsWebViewClient fsWebViewClient);

    //region Message processors
    void inject(Buy buy);
    // Each message processor needs its own overload; adding a processor class with @Inject fields
    // means adding a method here.
    void inject(BuyIAP buyIAP);
    void inject(CanBuy canBuy);
    void inject(DisableAppmetrica disableAppmetrica);
    void inject(GetApiHost getApiHost);
    void inject(GetPrices getPrices);
    void inject(GetRegistrationParams getRegistrationParams);
    void inject(IntentAd intentAd);
    void inject(LoadAd loadAd);
    void inject(Logout logout);
    void inject(NewMultipicker newMultipicker);
    void inject(PresentAd presentAd);
    void inject(ReportMetricaUserProperty reportMetricaUserProperty);
    void inject(ReportPndProperties reportPndProperties);
    void inject(RestoreAvailable restoreAvailable);
    void inject(RestorePurchases restorePurchases);
    void inject(SetAbTest setAbTest);
    void inject(SetCredentials setCredentials);
    void inject(SetHost setHost);
    void inject(Sign sign);
    void inject(TrackAppsflyerEvent trackAppsflyerEvent);
    void inject(TrackClickhouseEvent trackClickhouseEvent);
    void inject(TrackFacebookEvent trackFacebookEvent);
    void inject(TrackFirebaseEvent trackFirebaseEvent);
    void inject(TrackMetricaEvent trackMetricaEvent);
    void inject(TrackPndEvent trackPndEvent);
    void inject(UpdateAccessToken updateAccessToken);
    //endregion

    void inject(FsAdManager fsAdManager);

    // Managers get their dependencies only when inject is called with them, so code using their
    // fields must run after that call.
    void inject(FsAuthManager authManager);

    void inject(FCMReceiver fcmReceiver);

    // Same rule as above: the fields are set only by an explicit inject call with this type.
    void inject(RegistrationManager registrationManager);

    // A view instance must already exist when it is passed in; injection fills its fields and does
    // not construct it.
    void inject(InlineAdView inlineAdView);
}
