/*
 * Fills the five manager fields of an UpdateAccessToken with values taken from javax.inject
 * Providers. The providers are captured once, either by the constructor or by create. Each
 * injectMembers call then pulls one value from every provider and passes it to a static helper
 * that writes the matching field directly. The helpers can also be called on their own to set a
 * single field.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAccessToken_MembersInjector implements MembersInjector<UpdateAccessToken> {
  // Providers are stored instead of manager objects, so what get returns, a shared or a new
  // instance, depends on how each binding is configured.
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  public UpdateAccessToken_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
  }

  // Static factory that returns the same result as calling the constructor with these five
  // providers in this order.
  public static MembersInjector<UpdateAccessToken> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    return new UpdateAccessToken_MembersInjector(networkManagerProvider, cookieManagerWrapperProvider, routingManagerProvider, fsAuthManagerProvider, mRegistrationManagerProvider);
  }

  @Override
  public void injectMembers(UpdateAccessToken instance) {
    // Fields are set one after another in this fixed order, and each provider's get runs once per
    // call. If a get throws, the fields already set keep their values and the later ones stay
    // unset.
    injectNetworkManager(instance, networkManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
  }

  public static void injectNetworkManager(UpdateAccessToken instance,
      NetworkManager networkManager) {
    // Plain field writes with no check, so whatever the provider returns, null included, is
    // stored. The target fields must be reachable from this package.
    instance.networkManager = networkManager;
  }

  public static void injectCookieManagerWrapper(UpdateAccessToken instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectRoutingManager(UpdateAccessToken instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectFsAuthManager(UpdateAccessToken instance, FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  public static void injectMRegistrationManager(UpdateAccessToken instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }
}
