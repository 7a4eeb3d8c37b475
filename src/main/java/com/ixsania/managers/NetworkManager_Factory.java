/*
 * Supplies NetworkManager instances to Dagger: get pulls a routing manager and a PNDSign from the
 * stored providers and passes them to the constructor, which builds the HTTP client immediately.
 */
package com.ixsania.managers;

import com.panda.signapp.PNDSign;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<FsRoutingManager> _routingManagerProvider;

  private final Provider<PNDSign> _pndSignProvider;

  public NetworkManager_Factory(Provider<FsRoutingManager> _routingManagerProvider,
      Provider<PNDSign> _pndSignProvider) {
    this._routingManagerProvider = _routingManagerProvider;
    this._pndSignProvider = _pndSignProvider;
  }

  @Override
  public NetworkManager get() {
    // Each call builds a new manager with its own client; this factory does no caching.
    return new NetworkManager(_routingManagerProvider.get(), _pndSignProvider.get());
  }

  public static NetworkManager_Factory create(
      Provider<FsRoutingManager> _routingManagerProvider, Provider<PNDSign> _pndSignProvider) {
    return new NetworkManager_Factory(_routingManagerProvider, _pndSignProvider);
  }

  /**
   * Skips the providers and takes both dependencies directly.
   */
  public static NetworkManager newInstance(FsRoutingManager _routingManager, PNDSign _pndSign) {
    return new NetworkManager(_routingManager, _pndSign);
  }
}
