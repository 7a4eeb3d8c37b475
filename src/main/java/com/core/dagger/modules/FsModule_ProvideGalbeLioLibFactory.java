/*
 * Builds GalbeLioManagerExtended on request by resolving a Context and a BillingApi and passing
 * them to FsModule.provideGalbeLioLib. BillingApi comes from NetworkModule, so one get() can pull
 * in NetworkModule and, through FsRoutingManager, FsModule again.
 */
package com.core.dagger.modules;

import android.content.Context;

import com.core.network.api.BillingApi;
import com.galbelio.GalbeLioManagerExtended;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies GalbeLioManagerExtended from FsModule. It needs the shared Context and BillingApi,
 * which in turn depends on FsRoutingManager.
 */
public final class FsModule_ProvideGalbeLioLibFactory implements Factory<GalbeLioManagerExtended> {
  /**
   * Receiver for provideGalbeLioLib; the module object itself is kept, not a built library
   * instance.
   */
  private final FsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried on every get(), so any reuse of the BillingApi comes from the provider, not from this
   * class.
   */
  private final Provider<BillingApi> mBillingApiProvider;

  public FsModule_ProvideGalbeLioLibFactory(FsModule module, Provider<Context> contextProvider,
      Provider<BillingApi> mBillingApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mBillingApiProvider = mBillingApiProvider;
  }

  @Override
  public GalbeLioManagerExtended get() {
    // Context is resolved before BillingApi. Nothing is cached, so each call reaches
    // provideGalbeLioLib.
    return provideGalbeLioLib(module, contextProvider.get(), mBillingApiProvider.get());
  }

  /**
   * Entry point for javax.inject providers; they are wrapped with Providers.asDaggerProvider and
   * then stored like the Dagger ones in the second overload.
   */
  public static FsModule_ProvideGalbeLioLibFactory create(FsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BillingApi> mBillingApiProvider) {
    return new FsModule_ProvideGalbeLioLibFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(mBillingApiProvider));
  }

  public static FsModule_ProvideGalbeLioLibFactory create(FsModule module,
      Provider<Context> contextProvider, Provider<BillingApi> mBillingApiProvider) {
    return new FsModule_ProvideGalbeLioLibFactory(module, contextProvider, mBillingApiProvider);
  }

  public static GalbeLioManagerExtended provideGalbeLioLib(FsModule instance, Context context,
      BillingApi mBillingApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalbeLioLib(context, mBillingApi));
  }
}
