/*
 * Fills the two manager fields of a Buy instance from providers held since construction: the
 * billing manager and the analytics manager. injectMembers asks each provider once and hands the
 * value to a static setter that writes the field directly.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Buy_MembersInjector implements MembersInjector<Buy> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public Buy_MembersInjector(Provider<GalbeLioManagerExtended> pMBillingManagerProvider,
      Provider<AnalyticsManager> pMAnalyticsManagerProvider) {
    this.mBillingManagerProvider = pMBillingManagerProvider;
    this.mAnalyticsManagerProvider = pMAnalyticsManagerProvider;
  }

  public static MembersInjector<Buy> create(
      Provider<GalbeLioManagerExtended> pMBillingManagerProvider,
      Provider<AnalyticsManager> pMAnalyticsManagerProvider) {
    return new Buy_MembersInjector(pMBillingManagerProvider, pMAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(Buy instance) {
    // Billing is set before analytics. Each provider's get() runs once per injected instance, so
    // the providers' scoping decides whether instances share managers.
    injectMBillingManager(instance, mBillingManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMBillingManager(Buy instance,
      GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }

  public static void injectMAnalyticsManager(Buy instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
