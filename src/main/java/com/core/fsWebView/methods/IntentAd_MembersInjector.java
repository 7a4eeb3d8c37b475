/*
 * Sets the ad manager field on an IntentAd from a provider, so an IntentAd gets its FsAdManager
 * when injected.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IntentAd_MembersInjector implements MembersInjector<IntentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public IntentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<IntentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new IntentAd_MembersInjector(mAdManagerProvider);
  }

  /**
   * Overload for javax.inject providers: it wraps the provider with Providers.asDaggerProvider and
   * builds the same injector as the first factory.
   */
  public static MembersInjector<IntentAd> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new IntentAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(IntentAd instance) {
    // get() runs on each injection rather than when the injector is built.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(IntentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
