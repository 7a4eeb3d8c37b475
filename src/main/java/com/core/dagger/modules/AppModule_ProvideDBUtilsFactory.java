/*
 * Supplies NotificationsDbUtils by pulling an AppDatabase from its provider and passing it to
 * AppModule.provideDBUtils, with a null check on the result.
 */
package com.core.dagger.modules;

import com.core.db.AppDatabase;
import com.core.utils.NotificationsDbUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideDBUtilsFactory implements Factory<NotificationsDbUtils> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideDBUtilsFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationsDbUtils get() {
    // Resolving the database here triggers the Context lookup and the Room build in provideDB
    // whenever the database provider does not hand back a stored instance.
    return provideDBUtils(module, dbProvider.get());
  }

  /**
   * javax.inject overload; it wraps the provider and otherwise matches the constructor.
   */
  public static AppModule_ProvideDBUtilsFactory create(AppModule module,
      javax.inject.Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDBUtilsFactory(module, Providers.asDaggerProvider(dbProvider));
  }

  public static AppModule_ProvideDBUtilsFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideDBUtilsFactory(module, dbProvider);
  }

  public static NotificationsDbUtils provideDBUtils(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBUtils(db));
  }
}
