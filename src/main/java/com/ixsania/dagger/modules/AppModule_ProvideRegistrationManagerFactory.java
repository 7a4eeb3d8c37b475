/*
 * Supplies a RegistrationManager to the Dagger graph. Both get() and the static
 * provideRegistrationManager call AppModule.provideRegistrationManager and throw a
 * NullPointerException if it returns null.
 */
package com.ixsania.dagger.modules;

import com.ixsania.managers.RegistrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final AppModule module;

  public AppModule_ProvideRegistrationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegistrationManager get() {
    return provideRegistrationManager(module);
  }

  public static AppModule_ProvideRegistrationManagerFactory create(AppModule module) {
    return new AppModule_ProvideRegistrationManagerFactory(module);
  }

  /**
   * Static so that callers can reach the module without a factory instance; this class keeps no
   * cached value of its own.
   */
  public static RegistrationManager provideRegistrationManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationManager());
  }
}
