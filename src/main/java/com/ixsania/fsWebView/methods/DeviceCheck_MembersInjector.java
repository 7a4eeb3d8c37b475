/*
 * Sets DeviceCheck's routing manager field from a provider: injectMembers takes one instance from
 * the provider on each call and hands it to the static setter. That setter writes the
 * package-private field directly, so it must share DeviceCheck's package.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsRoutingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceCheck_MembersInjector implements MembersInjector<DeviceCheck> {
  private final Provider<FsRoutingManager> routingManagerProvider;

  public DeviceCheck_MembersInjector(Provider<FsRoutingManager> routingManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
  }

  public static MembersInjector<DeviceCheck> create(
      Provider<FsRoutingManager> routingManagerProvider) {
    return new DeviceCheck_MembersInjector(routingManagerProvider);
  }

  @Override
  public void injectMembers(DeviceCheck instance) {
    // The provider is asked again on every injection.
    injectRoutingManager(instance, routingManagerProvider.get());
  }

  public static void injectRoutingManager(DeviceCheck instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }
}
