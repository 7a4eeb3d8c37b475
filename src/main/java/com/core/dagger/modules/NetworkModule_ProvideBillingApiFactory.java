/*
 * Supplies BillingApi from an FsRoutingManager, passing it to NetworkModule.provideBillingApi and
 * rejecting null. The routing manager comes from FsModule, and the BillingApi produced here feeds
 * FsModule's GalbeLioManagerExtended, so NetworkModule and FsModule depend on each other through
 * this factory.
 */
package com.core.dagger.modules;

import com.core.managers.FsRoutingManager;
import com.core.network.api.BillingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final NetworkModule module;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public NetworkModule_ProvideBillingApiFactory(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.module = module;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  @Override
  public BillingApi get() {
    // Each call resolves FsRoutingManager again and calls the module method anew; nothing is
    // stored between calls.
    return provideBillingApi(module, mRoutingManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers, converted with Providers.asDaggerProvider.
   */
  public static NetworkModule_ProvideBillingApiFactory create(NetworkModule module,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new NetworkModule_ProvideBillingApiFactory(module, Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  public static NetworkModule_ProvideBillingApiFactory create(NetworkModule module,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new NetworkModule_ProvideBillingApiFactory(module, mRoutingManagerProvider);
  }

  public static BillingApi provideBillingApi(NetworkModule instance,
      FsRoutingManager mRoutingManager) {
    // Throws a NullPointerException if provideBillingApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(mRoutingManager));
  }
}
