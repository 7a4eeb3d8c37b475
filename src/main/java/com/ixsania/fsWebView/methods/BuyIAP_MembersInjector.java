/*
 * Sets the mBillingManager field of a BuyIAP instance from a Provider, so BuyIAP gets its
 * GalbeLioManagerExtended without building one itself.
 */
package com.ixsania.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyIAP_MembersInjector implements MembersInjector<BuyIAP> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public BuyIAP_MembersInjector(Provider<GalbeLioManagerExtended> pMBillingManagerProvider) {
    this.mBillingManagerProvider = pMBillingManagerProvider;
  }

  public static MembersInjector<BuyIAP> create(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider) {
    return new BuyIAP_MembersInjector(pMBillingManagerProvider);
  }

  @Override
  public void injectMembers(BuyIAP instance) {
    // get() is called on the provider each time an instance is injected. The provider's scoping
    // decides whether instances share one manager.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(BuyIAP instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
