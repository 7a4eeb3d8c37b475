/*
 * Fills the billing-manager field of an existing BuyIAP through Dagger's MembersInjector contract,
 * using a provider held since construction.
 */
package com.core.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BuyIAP_MembersInjector implements MembersInjector<BuyIAP> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public BuyIAP_MembersInjector(Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  public static MembersInjector<BuyIAP> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new BuyIAP_MembersInjector(mBillingManagerProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so the single
   * constructor serves both provider types.
   */
  public static MembersInjector<BuyIAP> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new BuyIAP_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(BuyIAP instance) {
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  /**
   * Static so component code can assign the field without building an injector; it assigns
   * directly, so the field must be visible from this package.
   */
  public static void injectMBillingManager(BuyIAP instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
