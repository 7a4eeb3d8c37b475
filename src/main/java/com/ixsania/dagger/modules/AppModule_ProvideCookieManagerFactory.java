/*
 * Connects AppModule.provideCookieManager to Dagger: get() resolves the FsRoutingManager and the
 * static provideCookieManager builds the wrapper from it. No wrapper is kept between calls.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCookieManagerFactory implements Factory<CookieManagerWrapper> {
  private final AppModule module;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public AppModule_ProvideCookieManagerFactory(AppModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public CookieManagerWrapper get() {
    // The routing manager is fetched on each get(), not at construction, so the factory can exist
    // before that binding is ready.
    return provideCookieManager(module, mRoutingManagerProvider.get());
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new AppModule_ProvideCookieManagerFactory(module, mRoutingManagerProvider);
  }

  public static CookieManagerWrapper provideCookieManager(AppModule module,
      FsRoutingManager routingManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCookieManager(routingManager));
  }
}
