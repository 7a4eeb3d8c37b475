/*
 * Dagger members injector for the app-install activity. That activity hides the base class's
 * mAdManager with its own field of the same name, so two providers are held and both fields are
 * written, the base field first, when injectMembers runs.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexNativeAppInstallActivity_MembersInjector implements MembersInjector<YandexNativeAppInstallActivity> {
  /**
   * Feeds the base class's field; mAdManagerProvider feeds the subclass's field.
   */
  private final Provider<FsAdManager> baseMAdManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider;

  public YandexNativeAppInstallActivity_MembersInjector(Provider<FsAdManager> baseMAdManagerProvider,
      Provider<FsAdManager> mAdManagerProvider) {
    this.baseMAdManagerProvider = baseMAdManagerProvider;
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<YandexNativeAppInstallActivity> create(
      Provider<FsAdManager> baseMAdManagerProvider, Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeAppInstallActivity_MembersInjector(baseMAdManagerProvider, mAdManagerProvider);
  }

  @Override
  public void injectMembers(YandexNativeAppInstallActivity instance) {
    // Writes through the base injector's static helper, because this class's injectMAdManager only
    // reaches the subclass's field.
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, baseMAdManagerProvider.get());
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(YandexNativeAppInstallActivity instance,
      FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
