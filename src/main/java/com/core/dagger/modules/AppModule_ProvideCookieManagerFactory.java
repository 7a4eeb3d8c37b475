/*
 * Supplies CookieManagerWrapper by taking an FsRoutingManager from its provider and handing it to
 * AppModule.provideCookieManager. The routing manager comes from FsModule, so this factory links
 * the two modules.
 */
package com.core.dagger.modules;

import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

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
    // Each call asks the routing provider again; whether that yields the same FsRoutingManager
    // depends on how that provider is scoped.
    return provideCookieManager(module, mRoutingManagerProvider.get());
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new AppModule_ProvideCookieManagerFactory(module, Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new AppModule_ProvideCookieManagerFactory(module, mRoutingManagerProvider);
  }

  public static CookieManagerWrapper provideCookieManager(AppModule instance,
      FsRoutingManager mRoutingManager) {
    // Fails with a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(mRoutingManager));
  }
}
