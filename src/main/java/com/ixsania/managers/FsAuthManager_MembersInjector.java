/*
 * Completes an FsAuthManager by assigning four collaborators, the network, analytics, routing and
 * cookie managers, from providers captured at construction. injectMembers calls each provider's
 * get and passes the result to a static setter that writes the field directly, so those fields
 * cannot be private. The static setters also work alone to set a single field.
 * CookieManagerWrapper receives its own FsRoutingManager, so the two routing references are the
 * same object only if the routing provider returns one shared instance.
 */
package com.ixsania.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsAuthManager_MembersInjector implements MembersInjector<FsAuthManager> {
  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<CookieManagerWrapper> mCookieManagerProvider;

  /**
   * Providers are only stored here; none is called until injectMembers, so building the injector
   * creates no dependency.
   */
  public FsAuthManager_MembersInjector(Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider) {
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mCookieManagerProvider = mCookieManagerProvider;
  }

  public static MembersInjector<FsAuthManager> create(
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<CookieManagerWrapper> mCookieManagerProvider) {
    return new FsAuthManager_MembersInjector(mNetworkManagerProvider, mAnalyticsManagerProvider, mRoutingManagerProvider, mCookieManagerProvider);
  }

  @Override
  public void injectMembers(FsAuthManager instance) {
    // Injection runs network, analytics, routing, then cookie; a provider that throws leaves the
    // later fields unassigned.
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMCookieManager(instance, mCookieManagerProvider.get());
  }

  public static void injectMNetworkManager(FsAuthManager instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMAnalyticsManager(FsAuthManager instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(FsAuthManager instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMCookieManager(FsAuthManager instance,
      CookieManagerWrapper mCookieManager) {
    instance.mCookieManager = mCookieManager;
  }
}
