/*
 * Injects two dependencies into an existing Buy: a billing manager and an analytics manager, each
 * drawn from its own provider held since construction. injectMembers takes one value from each
 * provider and hands it to a static setter that writes the field directly.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Buy_MembersInjector implements MembersInjector<Buy> {
  private final Provider<GalbeLioManagerExtended> mBillingManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public Buy_MembersInjector(Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mBillingManagerProvider = mBillingManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<Buy> create(
      Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new Buy_MembersInjector(mBillingManagerProvider, mAnalyticsManagerProvider);
  }

  /**
   * This overload takes javax.inject providers and adapts each with Providers.asDaggerProvider
   * before it reaches the constructor.
   */
  public static MembersInjector<Buy> create(
      javax.inject.Provider<GalbeLioManagerExtended> mBillingManagerProvider,
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new Buy_MembersInjector(Providers.asDaggerProvider(mBillingManagerProvider), Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(Buy instance) {
    // Billing is set before analytics, and each get() runs once per injectMembers call, so both
    // fields are set when this returns unless a provider throws.
    injectMBillingManager(instance, mBillingManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMBillingManager(Buy instance, GalbeLioManagerExtended mBillingManager) {
    instance.mBillingManager = mBillingManager;
  }

  public static void injectMAnalyticsManager(Buy instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
