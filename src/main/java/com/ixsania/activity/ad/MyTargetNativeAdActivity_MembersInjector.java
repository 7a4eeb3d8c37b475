/*
 * Supplies a MyTargetNativeAdActivity with its FsAdManager from a Dagger Provider: injectMembers
 * asks the provider for an instance on each call and hands it to the static injectMAdManager.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTargetNativeAdActivity_MembersInjector implements MembersInjector<MyTargetNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MyTargetNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MyTargetNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new MyTargetNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(MyTargetNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(MyTargetNativeAdActivity instance, FsAdManager mAdManager) {
    // A direct field write from the same package, which is why mAdManager cannot be private in the
    // activity.
    instance.mAdManager = mAdManager;
  }
}
