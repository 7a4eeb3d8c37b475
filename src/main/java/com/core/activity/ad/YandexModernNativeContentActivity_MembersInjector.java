/*
 * Dagger members injector for YandexModernNativeContentActivity that assigns an FsAdManager to two
 * fields: the one declared in YandexNativeBaseActivity and the mAdManager reached through the
 * subclass type. Both create overloads build the same injector, from either Dagger's own Provider
 * or a javax.inject.Provider, which is wrapped first. injectMembers then asks each provider for
 * one instance.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class YandexModernNativeContentActivity_MembersInjector implements MembersInjector<YandexModernNativeContentActivity> {
  private final Provider<FsAdManager> baseAdManagerProvider;

  private final Provider<FsAdManager> adManagerProvider;

  public YandexModernNativeContentActivity_MembersInjector(Provider<FsAdManager> baseAdManagerProvider,
      Provider<FsAdManager> adManagerProvider) {
    this.baseAdManagerProvider = baseAdManagerProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<YandexModernNativeContentActivity> create(
      Provider<FsAdManager> baseAdManagerProvider, Provider<FsAdManager> adManagerProvider) {
    return new YandexModernNativeContentActivity_MembersInjector(baseAdManagerProvider, adManagerProvider);
  }

  public static MembersInjector<YandexModernNativeContentActivity> create(
      javax.inject.Provider<FsAdManager> baseAdManagerProvider,
      javax.inject.Provider<FsAdManager> adManagerProvider) {
    return new YandexModernNativeContentActivity_MembersInjector(Providers.asDaggerProvider(baseAdManagerProvider), Providers.asDaggerProvider(adManagerProvider));
  }

  @Override
  public void injectMembers(YandexModernNativeContentActivity instance) {
    // The base field is set first, through the base injector's static helper, so it gets a value
    // even though the next line writes through the subclass type. Each provider's get() is called
    // once per injection.
    YandexNativeBaseActivity_MembersInjector.injectMAdManager(instance, baseAdManagerProvider.get());
    injectMAdManager(instance, adManagerProvider.get());
  }

  public static void injectMAdManager(YandexModernNativeContentActivity instance,
      FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
