/*
 * Dagger members injector for YandexNativeContentActivity, which declares its own mAdManager
 * alongside the one in YandexNativeBaseActivity. injectMembers takes an FsAdManager from each
 * provider and assigns the base field through the base injector's static helper, then the subclass
 * field. The create overloads take either Dagger or javax.inject providers, wrapping the latter.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YandexNativeContentActivity_MembersInjector implements MembersInjector<YandexNativeContentActivity> {
  private final Provider<FsAdManager> baseAdManagerProvider;

  private final Provider<FsAdManager> adManagerProvider;

  public YandexNativeContentActivity_MembersInjector(Provider<FsAdManager> baseAdManagerProvider,
      Provider<FsAdManager> adManagerProvider) {
    this.baseAdManagerProvider = baseAdManagerProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<YandexNativeContentActivity> create(
      Provider<FsAdManager> baseAdManagerProvider, Provider<FsAdManager> adManagerProvider) {
    return new YandexNativeContentActivity_MembersInjector(baseAdManagerProvider, adManagerProvider);
  }

  public static MembersInjector<YandexNativeContentActivity> create(
      javax.inject.Provider<FsAdManager> baseAdManagerProvider,
      javax.inject.Provider<FsAdManager> adManagerProvider) {
    return new YandexNativeContentActivity_MembersInjector(Providers.asDaggerProvider(baseAdManagerProvider), Providers.asDaggerProvider(adManagerProvider));
  }

  @Override
  public void injectMembers(YandexNativeContentActivity instance) {
    // instance.mAdManager on the next line resolves to the subclass field, so without this call
    // this injector would leave the base field unset.
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, baseAdManagerProvider.get());
    injectMAdManager(instance, adManagerProvider.get());
  }

  public static void injectMAdManager(YandexNativeContentActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
