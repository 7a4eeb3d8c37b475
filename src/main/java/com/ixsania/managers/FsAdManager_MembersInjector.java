/*
 * Completes an FsAdManager by assigning its analytics, auth and network manager fields from three
 * providers held since construction. injectMembers fetches each dependency and hands it to the
 * matching static inject method, which can also be called alone to set one field. Fields are
 * written directly, so they must be visible within this package.
 */
package com.ixsania.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsAdManager_MembersInjector implements MembersInjector<FsAdManager> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  public FsAdManager_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  public static MembersInjector<FsAdManager> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider) {
    return new FsAdManager_MembersInjector(mAnalyticsManagerProvider, mAuthManagerProvider, mNetworkManagerProvider);
  }

  @Override
  public void injectMembers(FsAdManager instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields after it stay
    // unassigned while the earlier ones keep their new values.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
  }

  public static void injectMAnalyticsManager(FsAdManager instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAuthManager(FsAdManager instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMNetworkManager(FsAdManager instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }
}
