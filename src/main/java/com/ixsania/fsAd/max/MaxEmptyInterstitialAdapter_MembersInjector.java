/*
 * Dagger members injector that sets the fsAdManager field on an already built
 * MaxEmptyInterstitialAdapter. create wraps a Provider. Each injectMembers call takes one
 * FsAdManager from it and passes it to the static injectFsAdManager, which can also be called
 * directly with a ready manager.
 */
package com.ixsania.fsAd.max;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaxEmptyInterstitialAdapter_MembersInjector implements MembersInjector<MaxEmptyInterstitialAdapter> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public MaxEmptyInterstitialAdapter_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<MaxEmptyInterstitialAdapter> create(
      Provider<FsAdManager> fsAdManagerProvider) {
    return new MaxEmptyInterstitialAdapter_MembersInjector(fsAdManagerProvider);
  }

  @Override
  public void injectMembers(MaxEmptyInterstitialAdapter instance) {
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(MaxEmptyInterstitialAdapter instance,
      FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }
}
