/*
 * Injects an FsAdManager twice into the activity, once through the base class's injector and once
 * into the activity's own mAdManager field. Each slot reads from its own provider, so the two
 * fields can receive different instances if the providers are unscoped.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexNativeImageActivity_MembersInjector implements MembersInjector<YandexNativeImageActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider2;

  public YandexNativeImageActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsAdManager> mAdManagerProvider2) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.mAdManagerProvider2 = mAdManagerProvider2;
  }

  public static MembersInjector<YandexNativeImageActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsAdManager> mAdManagerProvider2) {
    return new YandexNativeImageActivity_MembersInjector(mAdManagerProvider, 
        mAdManagerProvider2);
  }

  @Override
  public void injectMembers(YandexNativeImageActivity instance) {
    // The base field is filled first through YandexNativeBaseActivity's injector. The next line
    // fills the subclass field of the same name, which hides the base one.
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectMAdManager(instance, mAdManagerProvider2.get());
  }

  /**
   * Assigns the field directly, so mAdManager must stay visible to this package.
   */
  public static void injectMAdManager(YandexNativeImageActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
