/*
 * Supplies FsAuthManager by calling FsModule.provideAuthManager with no injected arguments and
 * rejecting a null result.
 */
package com.core.dagger.modules;

import com.core.managers.FsAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FsModule_ProvideAuthManagerFactory implements Factory<FsAuthManager> {
  private final FsModule module;

  public FsModule_ProvideAuthManagerFactory(FsModule module) {
    this.module = module;
  }

  @Override
  public FsAuthManager get() {
    // Holds no instance, so each call hands back whatever the module method returns at that
    // moment.
    return provideAuthManager(module);
  }

  public static FsModule_ProvideAuthManagerFactory create(FsModule module) {
    return new FsModule_ProvideAuthManagerFactory(module);
  }

  public static FsAuthManager provideAuthManager(FsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthManager());
  }
}
