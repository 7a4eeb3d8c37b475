/*
 * Sets the mBillingManager field of a RestorePurchases object. The injector is created through
 * either create overload, and each injectMembers call takes a GalbeLioManagerExtended from the
 * provider. It then writes that manager through the static injectMBillingManager, which can also
 * be called directly with a ready manager.
 */
package com.core.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestorePurchases_MembersInjector implements MembersInjector<RestorePurchases> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public RestorePurchases_MembersInjector(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  public static MembersInjector<RestorePurchases> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new RestorePurchases_MembersInjector(mBillingManagerProvider);
  }

  /**
   * Converts a javax.inject provider to Dagger's Provider so that the one constructor can accept
   * it.
   */
  public static MembersInjector<RestorePurchases> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new RestorePurchases_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(RestorePurchases instance) {
    // The provider is asked once per injected instance, so a fresh or shared manager follows from
    // its binding.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(RestorePurchases instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
