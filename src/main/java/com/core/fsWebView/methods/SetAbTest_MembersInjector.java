/*
 * Sets the routingManager field of a SetAbTest. The injector is built through either create
 * overload, and injectMembers pulls one FsRoutingManager from the provider for each instance. It
 * writes that value through the static injectRoutingManager, which a caller can also use directly.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetAbTest_MembersInjector implements MembersInjector<SetAbTest> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public SetAbTest_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<SetAbTest> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new SetAbTest_MembersInjector(routingManagerProvider);
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider for the constructor.
   */
  public static MembersInjector<SetAbTest> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new SetAbTest_MembersInjector(Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(SetAbTest instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectRoutingManager(SetAbTest instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
