/*
 * Supplies an FsRoutingManager to the Dagger graph. create() wraps a module, and each get() calls
 * FsModule.provideRoutingManager through the static helper below.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideRoutingManagerFactory implements Factory<FsRoutingManager> {
  private final FsModule module;

  public FsModule_ProvideRoutingManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsRoutingManager get() {
    return provideRoutingManager(module);
  }

  public static FsModule_ProvideRoutingManagerFactory create(FsModule module) {
    return new FsModule_ProvideRoutingManagerFactory(module);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw. Nothing is cached here, so
   * whether the instance is shared depends on the component's scope.
   */
  public static FsRoutingManager provideRoutingManager(FsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingManager());
  }
}
