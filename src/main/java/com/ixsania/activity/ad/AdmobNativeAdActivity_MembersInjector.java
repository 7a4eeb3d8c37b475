/*
 * Gives AdmobNativeAdActivity its ad manager. injectMembers pulls a FsAdManager from the stored
 * provider each time it runs and assigns it directly to the activity's mAdManager field. The
 * static injectMAdManager does the same assignment for a caller that already holds a manager.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdmobNativeAdActivity_MembersInjector implements MembersInjector<AdmobNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public AdmobNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<AdmobNativeAdActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new AdmobNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(AdmobNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(AdmobNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
