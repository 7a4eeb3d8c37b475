/*
 * Fills six manager fields of GenderActivity from six providers. The providers are captured once
 * at construction, through the constructor or the create factory. injectMembers then calls get on
 * each provider, in the fixed order analytics, routing, registration, auth, network, cookie, and
 * passes each result to a static setter that assigns the field directly. Because the setters write
 * the fields without reflection, the six fields must not be private. Every call to injectMembers
 * asks the providers again, so whether the activity gets shared or fresh instances depends on how
 * each provider is scoped.
 */
package com.ixsania.activity.registration;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;
import com.ixsania.managers.RegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderActivity_MembersInjector implements MembersInjector<GenderActivity> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  /**
   * Stores the providers without calling them; no dependency is created until injectMembers runs.
   */
  public GenderActivity_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
  }

  /**
   * Static factory that simply forwards its six providers to the constructor in the same order.
   */
  public static MembersInjector<GenderActivity> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider,
      Provider<RegistrationManager> mRegistrationManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider) {
    return new GenderActivity_MembersInjector(mAnalyticsManagerProvider, mRoutingManagerProvider, 
        mRegistrationManagerProvider, authManagerProvider, networkManagerProvider, 
        cookieManagerWrapperProvider);
  }

  @Override
  public void injectMembers(GenderActivity instance) {
    // Each get happens at injection time, so a failure in any provider stops injection partway and
    // leaves the later fields null.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field, for example to swap
   * in a replacement manager without a provider.
   */
  public static void injectMAnalyticsManager(GenderActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(GenderActivity instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectMRegistrationManager(GenderActivity instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }

  public static void injectAuthManager(GenderActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectNetworkManager(GenderActivity instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * Like the other setters, this assigns whatever value it is given without a null check.
   */
  public static void injectCookieManagerWrapper(GenderActivity instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }
}
