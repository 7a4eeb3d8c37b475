/*
 * Supplies the ClickHouseApi to the dependency graph. get() takes a Retrofit from its provider and
 * passes it to NetworkModule.provideClickhouseApi, and a null result is rejected. The two create
 * overloads differ only in provider type, and the javax.inject one is adapted first.
 */
package com.core.dagger.modules;

import com.core.network.api.ClickHouseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClickhouseApiFactory implements Factory<ClickHouseApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClickhouseApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClickHouseApi get() {
    // The Retrofit is fetched anew on each call and this class keeps no instance, so every get()
    // runs the module method again.
    return provideClickhouseApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideClickhouseApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClickhouseApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideClickhouseApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClickhouseApiFactory(module, retrofitProvider);
  }

  public static ClickHouseApi provideClickhouseApi(NetworkModule instance, Retrofit retrofit) {
    // Throws if the module method returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideClickhouseApi(retrofit));
  }
}
