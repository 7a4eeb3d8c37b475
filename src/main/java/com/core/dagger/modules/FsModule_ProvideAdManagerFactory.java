/*
 * Supplies FsAdManager from FsModule.provideAdManager, which takes no arguments, and null-checks
 * the result; the module is the only state kept.
 */
package com.core.dagger.modules;

import com.core.managers.FsAdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideAdManagerFactory implements Factory<FsAdManager> {
  private final FsModule module;

  public FsModule_ProvideAdManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsAdManager get() {
    // Not cached here; each get() reaches the module method.
    return provideAdManager(module);
  }

  public static FsModule_ProvideAdManagerFactory create(FsModule module) {
    return new FsModule_ProvideAdManagerFactory(module);
  }

  public static FsAdManager provideAdManager(FsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdManager());
  }
}
