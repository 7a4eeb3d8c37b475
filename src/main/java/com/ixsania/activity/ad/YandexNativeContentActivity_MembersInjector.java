/*
 * Dagger members injector for YandexNativeContentActivity. It follows the same pattern as the
 * app-install injector: one provider for the base class's mAdManager and one for the field reached
 * through the subclass type, both filled in injectMembers with the base first.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YandexNativeContentActivity_MembersInjector implements MembersInjector<YandexNativeContentActivity> {
  private final Provider<FsAdManager> baseMAdManagerProvider;

  private final Provider<FsAdManager> mAdManagerProvider;

  public YandexNativeContentActivity_MembersInjector(Provider<FsAdManager> baseMAdManagerProvider,
      Provider<FsAdManager> mAdManagerProvider) {
    this.baseMAdManagerProvider = baseMAdManagerProvider;
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<YandexNativeContentActivity> create(
      Provider<FsAdManager> baseMAdManagerProvider, Provider<FsAdManager> mAdManagerProvider) {
    return new YandexNativeContentActivity_MembersInjector(baseMAdManagerProvider, mAdManagerProvider);
  }

  @Override
  public void injectMembers(YandexNativeContentActivity instance) {
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, baseMAdManagerProvider.get());
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * Assigns mAdManager as resolved through the YandexNativeContentActivity type. The base class's
   * field is set separately by YandexNativeBaseActivity_MembersInjector.
   */
  public static void injectMAdManager(YandexNativeContentActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
