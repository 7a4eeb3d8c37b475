/*
 * Supplies the Room AppDatabase: get() resolves a Context and calls AppModule.provideDB, which
 * builds the database named app_database. NotificationsDbUtils is built from this database.
 */
package com.core.dagger.modules;

import android.content.Context;

import com.core.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppModule_ProvideDBFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDBFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // No instance is kept here, so calling get() twice runs Room's builder twice and yields two
    // AppDatabase objects unless the caller keeps the first.
    return provideDB(module, contextProvider.get());
  }

  public static AppModule_ProvideDBFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideDBFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ProvideDBFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDBFactory(module, contextProvider);
  }

  public static AppDatabase provideDB(AppModule instance, Context context) {
    // Rejects a null database with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDB(context));
  }
}
