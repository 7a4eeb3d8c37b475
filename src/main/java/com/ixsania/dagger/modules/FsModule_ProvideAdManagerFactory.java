/*
 * Supplies an FsAdManager to the Dagger graph. create() wraps a module, and each get() goes
 * through the static provideAdManager to reach FsModule's provider.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.FsAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideAdManagerFactory implements Factory<FsAdManager> {
  private final FsModule module;

  public FsModule_ProvideAdManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsAdManager get() {
    return provideAdManager(module);
  }

  public static FsModule_ProvideAdManagerFactory create(FsModule module) {
    return new FsModule_ProvideAdManagerFactory(module);
  }

  /**
   * If the module's method returns null, this throws a NullPointerException, so callers never
   * receive a null manager.
   */
  public static FsAdManager provideAdManager(FsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager());
  }
}
