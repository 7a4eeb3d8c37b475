/*
 * Provides the PreregApi by taking a Retrofit from its provider and passing it to
 * NetworkModule.providePreregAppApi. Which Retrofit arrives depends on how the graph binds
 * retrofitProvider, not on this class.
 */
package com.core.dagger.modules;

import com.core.network.api.PreregApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePreregAppApiFactory implements Factory<PreregApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePreregAppApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreregApi get() {
    // Nothing is cached here: every get() asks the provider for a Retrofit and calls the module
    // method again.
    return providePreregAppApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePreregAppApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePreregAppApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvidePreregAppApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePreregAppApiFactory(module, retrofitProvider);
  }

  public static PreregApi providePreregAppApi(NetworkModule instance, Retrofit retrofit) {
    // Throws rather than returning when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePreregAppApi(retrofit));
  }
}
