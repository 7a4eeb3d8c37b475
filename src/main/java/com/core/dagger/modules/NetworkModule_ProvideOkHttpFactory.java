/*
 * Builds an OkHttpClient for the graph by passing an FsRoutingManager and a PNDSign, both taken
 * from their providers, to NetworkModule.provideOkHttp, whose result must not be null. The create
 * overload that takes javax.inject providers wraps each one with Providers.asDaggerProvider. The
 * other overload stores the providers it is given unchanged.
 */
package com.core.dagger.modules;

import com.core.managers.FsRoutingManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both inputs are resolved in argument order, routing manager then signer. Both are resolved
    // again on every call, because this class holds no built client.
    return provideOkHttp(module, mRoutingManagerProvider.get(), pndSignProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, mRoutingManagerProvider, pndSignProvider);
  }

  public static OkHttpClient provideOkHttp(NetworkModule instance,
      FsRoutingManager mRoutingManager, PNDSign pndSign) {
    // A null client from the module becomes an exception here instead of reaching whoever injected
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(mRoutingManager, pndSign));
  }
}
