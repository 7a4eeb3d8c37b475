/*
 * Sets a SuppressedIntentAd's mAdManager field to an FsAdManager taken from a provider. The static
 * create methods accept either Dagger's own provider type or a javax.inject one, and the second is
 * adapted into the first.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuppressedIntentAd_MembersInjector implements MembersInjector<SuppressedIntentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public SuppressedIntentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<SuppressedIntentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new SuppressedIntentAd_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<SuppressedIntentAd> create(javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new SuppressedIntentAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(SuppressedIntentAd instance) {
    // The provider is asked again on every injection rather than once at construction.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * The assignment is direct, so mAdManager must not be private and must be visible within this
   * package.
   */
  public static void injectMAdManager(SuppressedIntentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
