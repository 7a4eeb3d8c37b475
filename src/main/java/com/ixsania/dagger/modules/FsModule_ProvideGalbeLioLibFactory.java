/*
 * Connects FsModule's GalbeLioManagerExtended provision to Dagger: the instance method get()
 * resolves a Context and an FsRoutingManager, and the static provideGalbeLioLib makes the module
 * call, so both paths produce the object the same way.
 */
package com.ixsania.dagger.modules;

import android.content.Context;

import com.ixsania.managers.FsRoutingManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps FsModule.provideGalbeLioLib and caches nothing. Each get() reads the context and
 * routing-manager providers and calls the module again.
 */
public final class FsModule_ProvideGalbeLioLibFactory implements Factory<GalbeLioManagerExtended> {
  private final FsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public FsModule_ProvideGalbeLioLibFactory(FsModule module, Provider<Context> contextProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public GalbeLioManagerExtended get() {
    // The context provider is read before the routing-manager provider, since Java evaluates
    // arguments left to right.
    return provideGalbeLioLib(module, contextProvider.get(), mRoutingManagerProvider.get());
  }

  /**
   * Static alias of the constructor; it stores the providers without calling them, so nothing is
   * resolved until get().
   */
  public static FsModule_ProvideGalbeLioLibFactory create(FsModule module,
      Provider<Context> contextProvider, Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new FsModule_ProvideGalbeLioLibFactory(module, contextProvider, mRoutingManagerProvider);
  }

  /**
   * Can be called with a context and routing manager already in hand, skipping the providers.
   */
  public static GalbeLioManagerExtended provideGalbeLioLib(FsModule module, Context context,
      FsRoutingManager routingManager) {
    // A null from provideGalbeLioLib throws NullPointerException, since the provision is not
    // declared @Nullable.
    return Preconditions.checkNotNullFromProvides(module.provideGalbeLioLib(context, routingManager));
  }
}
