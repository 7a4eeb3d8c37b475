/*
 * Creates the prereg Retrofit by passing an OkHttpClient and an FsRoutingManager to
 * NetworkModule.providePreregRetrofit. The client comes from whichever OkHttpClient provider the
 * graph wires in, so changing that binding changes this Retrofit's transport without touching this
 * class. Both create overloads end in the same constructor, and the javax.inject one adapts its
 * providers first.
 */
package com.core.dagger.modules;

import com.core.managers.FsRoutingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePreregRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public NetworkModule_ProvidePreregRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the routing manager. Each call fetches both again and invokes
    // the module method afresh.
    return providePreregRetrofit(module, okHttpClientProvider.get(), mRoutingManagerProvider.get());
  }

  public static NetworkModule_ProvidePreregRetrofitFactory create(NetworkModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    // Providers.asDaggerProvider lets callers that hold javax.inject providers use this factory
    // unchanged.
    return new NetworkModule_ProvidePreregRetrofitFactory(module, Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static NetworkModule_ProvidePreregRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new NetworkModule_ProvidePreregRetrofitFactory(module, okHttpClientProvider, mRoutingManagerProvider);
  }

  public static Retrofit providePreregRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      FsRoutingManager mRoutingManager) {
    // Throws when providePreregRetrofit returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePreregRetrofit(okHttpClient, mRoutingManager));
  }
}
