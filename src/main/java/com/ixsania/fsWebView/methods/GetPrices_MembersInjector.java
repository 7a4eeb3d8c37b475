/*
 * Injects the two fields GetPrices reads, mBillingManager and mRoutingManager, from providers
 * stored at construction. create and the constructor give the same result. injectMembers calls
 * get() on each provider and routes the value through a static setter, which can also be used
 * alone to set one field.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsRoutingManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPrices_MembersInjector implements MembersInjector<GetPrices> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  public GetPrices_MembersInjector(Provider<GalbeLioManagerExtended> pMBillingManagerProvider,
      Provider<FsRoutingManager> pMRoutingManagerProvider) {
    this.mBillingManagerProvider = pMBillingManagerProvider;
    this.mRoutingManagerProvider = pMRoutingManagerProvider;
  }

  public static MembersInjector<GetPrices> create(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider,
      Provider<FsRoutingManager> pMRoutingManagerProvider) {
    return new GetPrices_MembersInjector(pMBillingManagerProvider, pMRoutingManagerProvider);
  }

  @Override
  public void injectMembers(GetPrices instance) {
    // The billing manager is set before the routing manager. Each injection takes whatever the
    // providers return at that moment, so re-injecting overwrites both fields.
    injectMBillingManager(instance, mBillingManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
  }

  public static void injectMBillingManager(GetPrices instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }

  public static void injectMRoutingManager(GetPrices instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }
}
