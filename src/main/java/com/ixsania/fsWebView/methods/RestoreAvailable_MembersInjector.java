/*
 * Supplies RestoreAvailable with its GalbeLioManagerExtended by writing mBillingManager from a
 * provider passed to the constructor or to create.
 */
package com.ixsania.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreAvailable_MembersInjector implements MembersInjector<RestoreAvailable> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public RestoreAvailable_MembersInjector(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider) {
    this.mBillingManagerProvider = pMBillingManagerProvider;
  }

  public static MembersInjector<RestoreAvailable> create(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider) {
    return new RestoreAvailable_MembersInjector(pMBillingManagerProvider);
  }

  @Override
  public void injectMembers(RestoreAvailable instance) {
    // The provider is asked once per injected instance. The static setter can also be called
    // directly and simply overwrites the field.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(RestoreAvailable instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
