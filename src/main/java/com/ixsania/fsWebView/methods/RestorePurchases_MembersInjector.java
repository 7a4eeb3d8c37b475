/*
 * Gives RestorePurchases its billing manager by copying a GalbeLioManagerExtended from a provider
 * into the instance's mBillingManager field.
 */
package com.ixsania.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePurchases_MembersInjector implements MembersInjector<RestorePurchases> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public RestorePurchases_MembersInjector(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider) {
    this.mBillingManagerProvider = pMBillingManagerProvider;
  }

  public static MembersInjector<RestorePurchases> create(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider) {
    return new RestorePurchases_MembersInjector(pMBillingManagerProvider);
  }

  @Override
  public void injectMembers(RestorePurchases instance) {
    // One get() call per injection. A repeated injection replaces the earlier reference, and
    // injectMBillingManager can set the field without any provider.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(RestorePurchases instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
