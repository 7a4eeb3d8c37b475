/*
 * Sets the mBillingManager field of a RestoreAvailable from a GalbeLioManagerExtended provider.
 * Either create overload builds the injector, and injectMembers then gets a manager from the
 * provider for each instance passed in. The static injectMBillingManager sets the field from a
 * manager a caller already holds.
 */
package com.core.fsWebView.methods;

import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestoreAvailable_MembersInjector implements MembersInjector<RestoreAvailable> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  public RestoreAvailable_MembersInjector(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
  }

  public static MembersInjector<RestoreAvailable> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new RestoreAvailable_MembersInjector(mBillingManagerProvider);
  }

  /**
   * Turns a javax.inject provider into the Dagger Provider type that the constructor needs.
   */
  public static MembersInjector<RestoreAvailable> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider) {
    return new RestoreAvailable_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider));
  }

  @Override
  public void injectMembers(RestoreAvailable instance) {
    // Whether every instance gets the same manager depends on the provider's scope, not on this
    // class.
    injectMBillingManager(instance, mBillingManagerProvider.get());
  }

  public static void injectMBillingManager(RestoreAvailable instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }
}
