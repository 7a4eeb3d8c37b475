/*
 * Dagger members injector for YandexNativeBaseActivity: injectMembers takes one FsAdManager from
 * its provider and stores it in the activity's mAdManager field. The create overloads accept
 * either a Dagger Provider or a javax.inject.Provider, wrapping the latter.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YandexNativeBaseActivity_MembersInjector implements MembersInjector<YandexNativeBaseActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public YandexNativeBaseActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<YandexNativeBaseActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeBaseActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<YandexNativeBaseActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeBaseActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(YandexNativeBaseActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * Static, so subclass injectors can fill this base-class field too, even when a subclass
   * declares its own mAdManager.
   */
  public static void injectMAdManager(YandexNativeBaseActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
