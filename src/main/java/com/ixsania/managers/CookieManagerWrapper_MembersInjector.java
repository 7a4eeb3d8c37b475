/*
 * Fills the mRoutingManager field of a CookieManagerWrapper with an FsRoutingManager from the
 * stored provider; create and the constructor only keep the provider, and nothing is fetched until
 * injectMembers runs.
 */
package com.ixsania.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookieManagerWrapper_MembersInjector implements MembersInjector<CookieManagerWrapper> {
  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public CookieManagerWrapper_MembersInjector(Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  public static MembersInjector<CookieManagerWrapper> create(
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new CookieManagerWrapper_MembersInjector(mRoutingManagerProvider);
  }

  @Override
  public void injectMembers(CookieManagerWrapper instance) {
    // The provider is asked again on every injection, so whether wrappers share one routing
    // manager depends on how that provider is bound.
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
  }

  public static void injectMRoutingManager(
      CookieManagerWrapper instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }
}
