/*
 * Sets GetApiHost's routing manager field from a provider: injectMembers takes one instance from
 * the provider on each call and passes it to the static setter. That setter assigns the
 * package-private field, so it must live in GetApiHost's package.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsRoutingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetApiHost_MembersInjector implements MembersInjector<GetApiHost> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public GetApiHost_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<GetApiHost> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new GetApiHost_MembersInjector(routingManagerProvider);
  }

  @Override
  public void injectMembers(GetApiHost instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  /**
   * Can also be used on its own to assign a given manager without a provider.
   */
  public static void injectRoutingManager(GetApiHost instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
