/*
 * Sets the FsAdManager field of an AdmobNativeAdActivity from a Dagger provider. The javax.inject
 * create overload wraps its argument with Providers.asDaggerProvider. injectMembers then reads the
 * provider once per call and hands the value to the static setter, which assigns the
 * package-visible field directly.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdmobNativeAdActivity_MembersInjector implements MembersInjector<AdmobNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public AdmobNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<AdmobNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new AdmobNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<AdmobNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new AdmobNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(AdmobNativeAdActivity instance) {
    // A fresh get() on each injection; whether it returns a shared instance depends on how the
    // binding is scoped.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(AdmobNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
