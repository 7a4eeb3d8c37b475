/*
 * Sets the routingManager field of SetHost. Either create overload builds the injector, and
 * injectMembers takes one FsRoutingManager from the provider per instance. The static
 * injectRoutingManager lets a caller set the field directly.
 */
package com.core.fsWebView.methods;

import com.core.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetHost_MembersInjector implements MembersInjector<SetHost> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public SetHost_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<SetHost> create(Provider<FsRoutingManager> routingManagerProvider) {
    return new SetHost_MembersInjector(routingManagerProvider);
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type, which the constructor requires.
   */
  public static MembersInjector<SetHost> create(
      javax.inject.Provider<FsRoutingManager> routingManagerProvider) {
    return new SetHost_MembersInjector(Providers.asDaggerProvider(routingManagerProvider));
  }

  @Override
  public void injectMembers(SetHost instance) {
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectRoutingManager(SetHost instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
