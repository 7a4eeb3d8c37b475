/*
 * Dagger members injector for the base activity. It sets mAdManager from the one provider, and
 * subclass injectors call its static injectMAdManager to fill the base field.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexNativeBaseActivity_MembersInjector implements MembersInjector<YandexNativeBaseActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public YandexNativeBaseActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<YandexNativeBaseActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeBaseActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(YandexNativeBaseActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * Static so that subclass injectors can set the base class's field directly.
   */
  public static void injectMAdManager(YandexNativeBaseActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
