/*
 * Writes a GalbeLioManagerExtended into CanBuy.billingClient and an FsRoutingManager into
 * CanBuy.routingManager. Both come from providers passed to the constructor or to create. The
 * static setters can also be called alone to set one field without touching the other.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsRoutingManager;
import com.galbelio.GalbeLioManagerExtended;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanBuy_MembersInjector implements MembersInjector<CanBuy> {
  private final Provider<GalbeLioManagerExtended> billingClientProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  public CanBuy_MembersInjector(Provider<GalbeLioManagerExtended> pBillingClientProvider,
      Provider<FsRoutingManager> pRoutingManagerProvider) {
    this.billingClientProvider = pBillingClientProvider;
    this.routingManagerProvider = pRoutingManagerProvider;
  }

  public static MembersInjector<CanBuy> create(
      Provider<GalbeLioManagerExtended> pBillingClientProvider,
      Provider<FsRoutingManager> pRoutingManagerProvider) {
    return new CanBuy_MembersInjector(pBillingClientProvider, pRoutingManagerProvider);
  }

  @Override
  public void injectMembers(CanBuy instance) {
    // Each call pulls a value from its provider and overwrites the field even if it is already
    // set, so injecting twice replaces both references.
    injectBillingClient(instance, billingClientProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectBillingClient(CanBuy instance,
      GalbeLioManagerExtended billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectRoutingManager(CanBuy instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
