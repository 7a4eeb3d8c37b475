/*
 * Sets the ad manager field on a PresentAd from a provider, which is asked for a value each time
 * injectMembers runs.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PresentAd_MembersInjector implements MembersInjector<PresentAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public PresentAd_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<PresentAd> create(Provider<FsAdManager> mAdManagerProvider) {
    return new PresentAd_MembersInjector(mAdManagerProvider);
  }

  /**
   * Overload for javax.inject providers: the provider is wrapped with Providers.asDaggerProvider
   * before the same injector is built.
   */
  public static MembersInjector<PresentAd> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new PresentAd_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(PresentAd instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  /**
   * Static setter that assigns the package-private field directly, usable without an injector
   * instance.
   */
  public static void injectMAdManager(PresentAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
