/*
 * Injects a billing manager and a routing manager into an existing GetPrices. Both providers are
 * held from construction. injectMembers draws one value from each and writes it through a static
 * setter that assigns the field directly, so the setters can also be used one at a time.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsRoutingManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetPrices_MembersInjector implements MembersInjector<GetPrices> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public GetPrices_MembersInjector(Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
  }

  public static MembersInjector<GetPrices> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new GetPrices_MembersInjector(mBillingManagerProvider, mRoutingManagerProvider);
  }

  /**
   * Overload for javax.inject providers; each is adapted with Providers.asDaggerProvider before it
   * reaches the constructor.
   */
  public static MembersInjector<GetPrices> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider) {
    return new GetPrices_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider));
  }

  @Override
  public void injectMembers(GetPrices instance) {
    // Billing is set first, then routing; if the billing provider throws, mRoutingManager stays
    // unset.
    injectMBillingManager(instance, mBillingManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
  }

  public static void injectMBillingManager(GetPrices instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }

  /**
   * Assigns without checks, so a null from the provider is stored as it is.
   */
  public static void injectMRoutingManager(GetPrices instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }
}
