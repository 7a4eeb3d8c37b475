/*
 * A Dagger Factory that builds a CookieManagerWrapper from the FsRoutingManager its one provider
 * returns. One create overload wraps a javax.inject provider with Providers.asDaggerProvider, and
 * the other uses a Dagger provider as given.
 */
package com.core.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CookieManagerWrapper_Factory implements Factory<CookieManagerWrapper> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public CookieManagerWrapper_Factory(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  @Override
  public CookieManagerWrapper get() {
    // A new wrapper on every call, built from whatever the provider returns at that moment.
    return newInstance(routingManagerProvider.get());
  }

  public static CookieManagerWrapper_Factory create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new CookieManagerWrapper_Factory(Providers.asDaggerProvider(routingManagerProvider));
  }

  public static CookieManagerWrapper_Factory create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new CookieManagerWrapper_Factory(routingManagerProvider);
  }

  public static CookieManagerWrapper newInstance(FsRoutingManager routingManager) {
    return new CookieManagerWrapper(routingManager);
  }
}
