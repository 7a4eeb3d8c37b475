/*
 * Sets the routingManager field of an existing GetApiHost from a provider held since construction,
 * following Dagger's MembersInjector contract.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetApiHost_MembersInjector implements MembersInjector<GetApiHost> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public GetApiHost_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<GetApiHost> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new GetApiHost_MembersInjector(routingManagerProvider);
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both overloads share the one
   * constructor.
   */
  public static MembersInjector<GetApiHost> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new GetApiHost_MembersInjector(Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(GetApiHost instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  /**
   * Static so component code can assign this field alone; the direct assignment works because
   * routingManager is package-private and this class shares its package.
   */
  public static void injectRoutingManager(GetApiHost instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
