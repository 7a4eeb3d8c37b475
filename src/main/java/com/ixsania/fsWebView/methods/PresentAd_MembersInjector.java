/*
 * Dagger members injector for PresentAd. It stores an ad manager provider, fetches one instance
 * per injectMembers call, and hands it to the static injectMAdManager, which assigns the
 * package-visible field and can also be called alone.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresentAd_MembersInjector implements MembersInjector<PresentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public PresentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<PresentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new PresentAd_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(PresentAd instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(PresentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
