/*
 * A Dagger member injector that fills both fields of SetAbTest. injectMembers takes a value from
 * each provider and assigns the routing manager first, then the network manager, through static
 * setters that write the package-visible fields.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAbTest_MembersInjector implements MembersInjector<SetAbTest> {
  /**
   * Supplies the value for SetAbTest.routingManager on each injection.
   */
  private final Provider<FsRoutingManager> routingManagerProvider;

  /**
   * Supplies the value for SetAbTest.networkManager on each injection.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  public SetAbTest_MembersInjector(Provider<FsRoutingManager> routingManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.routingManagerProvider = routingManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<SetAbTest> create(Provider<FsRoutingManager> routingManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new SetAbTest_MembersInjector(routingManagerProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(SetAbTest instance) {
    // Each field calls its own provider once per injection. Whether instances are shared depends
    // on how each binding is scoped.
    injectRoutingManager(instance, routingManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * This static setter lets component code assign the field without creating an injector.
   */
  public static void injectRoutingManager(SetAbTest instance, FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  /**
   * This works the same way as the routing setter, for the network manager field.
   */
  public static void injectNetworkManager(SetAbTest instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
