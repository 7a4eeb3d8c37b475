/*
 * Dagger factory for CookieManagerWrapper. Each call to get takes the routing manager from its
 * provider and constructs a new wrapper. Because the constructor runs every time, each call also
 * removes session cookies from the shared CookieManager.
 */
package com.ixsania.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CookieManagerWrapper_Factory implements Factory<CookieManagerWrapper> {
  private final Provider<FsRoutingManager> _mRoutingManagerProvider;

  public CookieManagerWrapper_Factory(Provider<FsRoutingManager> _mRoutingManagerProvider) {
    this._mRoutingManagerProvider = _mRoutingManagerProvider;
  }

  @Override
  public CookieManagerWrapper get() {
    return newInstance(_mRoutingManagerProvider.get());
  }

  public static CookieManagerWrapper_Factory create(
      Provider<FsRoutingManager> _mRoutingManagerProvider) {
    return new CookieManagerWrapper_Factory(_mRoutingManagerProvider);
  }

  public static CookieManagerWrapper newInstance(FsRoutingManager mRoutingManager) {
    return new CookieManagerWrapper(mRoutingManager);
  }
}
