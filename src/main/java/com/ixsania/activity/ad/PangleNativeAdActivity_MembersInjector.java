/*
 * Supplies a PangleNativeAdActivity with its FsAdManager from a Dagger Provider: injectMembers
 * takes a fresh value from the provider on each call and passes it to the static injectMAdManager.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PangleNativeAdActivity_MembersInjector implements MembersInjector<PangleNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public PangleNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<PangleNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new PangleNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(PangleNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(PangleNativeAdActivity instance, FsAdManager mAdManager) {
    // Assigns the field directly from the same package, so mAdManager in the activity must not be
    // private.
    instance.mAdManager = mAdManager;
  }
}
