/*
 * Fills six dependency fields on a RegLocationStepFragment: the view-model factory and the
 * network, routing, auth, cookie-wrapper and analytics managers. The constructor stores one
 * Provider per field. injectMembers then calls each provider's get() and assigns the result
 * through the matching static method, starting with the view-model factory. Those static methods
 * write the fragment's fields directly, so the fields cannot be private.
 */
package com.ixsania.fragments.registration.location;

import com.ixsania.dagger.mvvm.ViewModelFactory;
import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegLocationStepFragment_MembersInjector implements MembersInjector<RegLocationStepFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegLocationStepFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RegLocationStepFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegLocationStepFragment_MembersInjector(viewModelFactoryProvider, networkManagerProvider, routingManagerProvider, fsAuthManagerProvider, cookieManagerWrapperProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegLocationStepFragment instance) {
    // Each get() runs once per injection, so a provider that returns a new object per call gives
    // every fragment its own instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static inject method can be called alone to set one field without asking the other
   * providers for anything.
   */
  public static void injectViewModelFactory(RegLocationStepFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNetworkManager(RegLocationStepFragment instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectRoutingManager(RegLocationStepFragment instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectFsAuthManager(RegLocationStepFragment instance,
      FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  public static void injectCookieManagerWrapper(RegLocationStepFragment instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectAnalyticsManager(RegLocationStepFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
