package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LoadAd. It keeps an ad manager provider, takes one instance from it
 * on each injectMembers call, and stores it through the static injectMAdManager, which writes the
 * package-visible field directly.
 */
public final class LoadAd_MembersInjector implements MembersInjector<LoadAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public LoadAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<LoadAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new LoadAd_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(LoadAd instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(LoadAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
