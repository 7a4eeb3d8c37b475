/*
 * Produces an OkHttpClient through NetworkModule.providePreregOkHttp. It uses the same two inputs
 * as the provideOkHttp factory in this package, an FsRoutingManager and a PNDSign, but calls a
 * different module method. Each get() resolves both providers and builds the result anew. A null
 * from the module is turned into an exception.
 */
package com.core.dagger.modules;

import com.core.managers.FsRoutingManager;
import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidePreregOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<PNDSign> pndSignProvider;

  public NetworkModule_ProvidePreregOkHttpFactory(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<PNDSign> pndSignProvider) {
    this.module = module;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.pndSignProvider = pndSignProvider;
  }

  @Override
  public OkHttpClient get() {
    // The routing manager is requested before the signer. The order matters only if either
    // provider has side effects when resolved.
    return providePreregOkHttp(module, mRoutingManagerProvider.get(), pndSignProvider.get());
  }

  public static NetworkModule_ProvidePreregOkHttpFactory create(NetworkModule module,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<PNDSign> pndSignProvider) {
    // Adapts each javax.inject provider so that the constructor only ever stores dagger Provider
    // instances.
    return new NetworkModule_ProvidePreregOkHttpFactory(module, Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(pndSignProvider));
  }

  public static NetworkModule_ProvidePreregOkHttpFactory create(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<PNDSign> pndSignProvider) {
    return new NetworkModule_ProvidePreregOkHttpFactory(module, mRoutingManagerProvider, pndSignProvider);
  }

  public static OkHttpClient providePreregOkHttp(NetworkModule instance,
      FsRoutingManager mRoutingManager, PNDSign pndSign) {
    // The module's return value is checked for null before the client is handed back.
    return Preconditions.checkNotNullFromProvides(instance.providePreregOkHttp(mRoutingManager, pndSign));
  }
}
