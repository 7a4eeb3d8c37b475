/*
 * Sets the AnalyticsManager field of an existing AdvShowConsent through Dagger's MembersInjector
 * contract, taking the value from a provider captured at construction.
 */
package com.core.fsWebView.methods;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdvShowConsent_MembersInjector implements MembersInjector<AdvShowConsent> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public AdvShowConsent_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<AdvShowConsent> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new AdvShowConsent_MembersInjector(mAnalyticsManagerProvider);
  }

  /**
   * This overload takes a javax.inject provider and adapts it to Dagger's Provider type, so both
   * kinds reach the same constructor.
   */
  public static MembersInjector<AdvShowConsent> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new AdvShowConsent_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(AdvShowConsent instance) {
    // The provider is queried on each injectMembers call; whether that yields a fresh or a shared
    // manager depends on the binding's scope.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMAnalyticsManager(AdvShowConsent instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
