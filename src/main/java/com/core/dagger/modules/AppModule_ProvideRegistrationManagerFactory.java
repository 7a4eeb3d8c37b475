/*
 * Supplies RegistrationManager by calling AppModule.provideRegistrationManager, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.core.dagger.modules;

import com.core.managers.RegistrationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRegistrationManagerFactory implements Factory<RegistrationManager> {
  private final AppModule module;

  public AppModule_ProvideRegistrationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegistrationManager get() {
    // Every call goes to the module method, which builds a new RegistrationManager each time.
    return provideRegistrationManager(module);
  }

  public static AppModule_ProvideRegistrationManagerFactory create(AppModule module) {
    return new AppModule_ProvideRegistrationManagerFactory(module);
  }

  public static RegistrationManager provideRegistrationManager(AppModule instance) {
    // Null results are turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationManager());
  }
}
