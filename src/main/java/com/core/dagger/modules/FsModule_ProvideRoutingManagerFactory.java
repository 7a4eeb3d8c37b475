/*
 * Supplies FsRoutingManager from FsModule.provideRoutingManager, which takes no arguments.
 * CookieManagerWrapper and BillingApi both depend on the object this produces.
 */
package com.core.dagger.modules;

import com.core.managers.FsRoutingManager;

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

  public static FsRoutingManager provideRoutingManager(FsModule instance) {
    // Throws a NullPointerException on a null routing manager.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingManager());
  }
}
