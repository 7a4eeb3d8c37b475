/*
 * Injects a billing client and a routing manager into an existing CanBuy. Providers for both are
 * captured at construction. injectMembers draws one value from each and assigns it through a
 * static setter, so component code can also call either setter on its own.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsRoutingManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CanBuy_MembersInjector implements MembersInjector<CanBuy> {
  private final Provider<GalbeLioManagerExtended> billingClientProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  public CanBuy_MembersInjector(Provider<GalbeLioManagerExtended> billingClientProvider,
      Provider<FsRoutingManager> routingManagerProvider) {
    this.billingClientProvider = billingClientProvider;
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<CanBuy> create(
      Provider<GalbeLioManagerExtended> billingClientProvider,
      Provider<FsRoutingManager> routingManagerProvider) {
    return new CanBuy_MembersInjector(billingClientProvider, routingManagerProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so both overloads share one
   * constructor.
   */
  public static MembersInjector<CanBuy> create(
      javax.inject.Provider<GalbeLioManagerExtended> billingClientProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new CanBuy_MembersInjector(Providers.asDaggerProvider(billingClientProvider), Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(CanBuy instance) {
    // Fields are assigned billing first, then routing; if the first provider throws,
    // routingManager stays unset.
    injectBillingClient(instance, billingClientProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectBillingClient(CanBuy instance,
      GalbeLioManagerExtended billingClient) {
    instance.billingClient = billingClient;
  }

  /**
   * Writes the field directly with no null check, so a null from the provider lands in the field
   * as it is.
   */
  public static void injectRoutingManager(CanBuy instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
