/*
 * Builds the main Retrofit from an OkHttpClient and an FsRoutingManager via
 * NetworkModule.provideRetrofit. It has the same shape as the prereg Retrofit factory but calls a
 * different module method, so each Retrofit can be bound to its own client provider. get()
 * resolves its inputs each time and rejects a null result.
 */
package com.core.dagger.modules;

import com.core.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution order is client first, then routing manager. Nothing is kept between calls.
    return provideRetrofit(module, okHttpClientProvider.get(), mRoutingManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    // Converts javax.inject providers so the constructor only ever holds dagger Provider
    // instances.
    return new NetworkModule_ProvideRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, mRoutingManagerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      FsRoutingManager mRoutingManager) {
    // A null from provideRetrofit becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, mRoutingManager));
  }
}
