/*
 * Sets the ad manager and routing manager fields on a LoadAd from two providers. The static inject
 * methods can also set one field at a time.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsAdManager;
import com.core.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoadAd_MembersInjector implements MembersInjector<LoadAd> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public LoadAd_MembersInjector(
      Provider<FsAdManager> mAdManagerProvider, Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  public static MembersInjector<LoadAd> create(
      Provider<FsAdManager> mAdManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new LoadAd_MembersInjector(mAdManagerProvider, mRoutingManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * before the same injector is built.
   */
  public static MembersInjector<LoadAd> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new LoadAd_MembersInjector(
        Providers.asDaggerProvider(mAdManagerProvider),
        Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  @Override
  public void injectMembers(LoadAd instance) {
    // Fetches a value from each provider on every injection, assigning the ad manager before the
    // routing manager.
    injectMAdManager(instance, mAdManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because the injector shares
   * LoadAd's package.
   */
  public static void injectMAdManager(LoadAd instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }

  public static void injectMRoutingManager(LoadAd instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }
}
