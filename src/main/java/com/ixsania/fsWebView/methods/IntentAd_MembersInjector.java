package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets IntentAd's ad manager field from a provider. injectMembers
 * fetches one instance per call, and the static injectMAdManager does the package-level field
 * write on its own when an instance is already in hand.
 */
public final class IntentAd_MembersInjector implements MembersInjector<IntentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public IntentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<IntentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new IntentAd_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(IntentAd instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(IntentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
