/*
 * Dagger members injector that fills SettingsActivity's injected fields from six providers.
 * injectMembers first sets the ad manager declared on BaseActivity through
 * BaseActivity_MembersInjector, then the five fields of SettingsActivity, calling get() on each
 * provider for every injection. The static inject methods assign the package-visible fields
 * directly.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.CookieManagerWrapper;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * This provider serves the ad manager field that BaseActivity declares, not a field of
   * SettingsActivity.
   */
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SettingsActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * The factory takes the same parameters in the same order as the constructor, with the ad
   * manager provider first.
   */
  public static MembersInjector<SettingsActivity> create(Provider<FsAdManager> mAdManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SettingsActivity_MembersInjector(mAdManagerProvider, routingManagerProvider, authManagerProvider, networkManagerProvider, cookieManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The base-class field is filled first, in line with Dagger injecting superclass members
    // before subclass members.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null from a provider is stored as is.
   */
  public static void injectRoutingManager(SettingsActivity instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectAuthManager(SettingsActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectNetworkManager(SettingsActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectCookieManager(SettingsActivity instance,
      CookieManagerWrapper cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectAnalyticsManager(SettingsActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
