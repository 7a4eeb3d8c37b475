/*
 * Supplies AppApi by resolving a Retrofit instance, passing it to NetworkModule.provideAppApi and
 * null-checking the result. ForwardStatManager and GeoManager take the AppApi produced here.
 */
package com.core.dagger.modules;

import com.core.network.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Retrofit is fetched on each call and NetworkModule.provideAppApi is reached again each time;
    // any reuse depends on the caller or the Retrofit provider.
    return provideAppApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppApiFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so the stored field is always a Dagger Provider.
    return new NetworkModule_ProvideAppApiFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ProvideAppApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  public static AppApi provideAppApi(NetworkModule instance, Retrofit retrofit) {
    // A null AppApi throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApi(retrofit));
  }
}
