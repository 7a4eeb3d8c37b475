package com.ixsania.fsWebView.methods;

import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for Logout that fills four manager fields (auth, routing, network and
 * registration), each from its own provider. The constructor and create only store the providers;
 * nothing is fetched until injectMembers calls get on each one and assigns the result through the
 * matching static inject method. Those static methods write the fields directly, so the fields
 * must be reachable from this package.
 */
public final class Logout_MembersInjector implements MembersInjector<Logout> {
  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<RegistrationManager> registrationManagerProvider;

  public Logout_MembersInjector(Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  /**
   * Mirrors the constructor; the providers must be passed in the same order as the fields they
   * fill.
   */
  public static MembersInjector<Logout> create(Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    return new Logout_MembersInjector(mAuthManagerProvider, mRoutingManagerProvider, mNetworkManagerProvider, registrationManagerProvider);
  }

  @Override
  public void injectMembers(Logout instance) {
    // Fields are set in declaration order, auth first and registration last; each get may build a
    // new instance or return a shared one, depending on the provider.
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  public static void injectMAuthManager(Logout instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMRoutingManager(Logout instance, FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMNetworkManager(Logout instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  /**
   * This field lacks the m prefix the other three use, and its inject method name follows it.
   */
  public static void injectRegistrationManager(Logout instance,
      RegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
