/*
 * Sets the three manager fields of an App instance from Dagger providers. The constructor or
 * create captures the providers; injectMembers later takes one value from each and hands it to the
 * matching static setter, which writes the field directly.
 */
package com.ixsania;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FsAdManager> adManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public App_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAdManager> adManagerProvider, Provider<NetworkManager> networkManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FsAdManager> adManagerProvider, Provider<NetworkManager> networkManagerProvider) {
    return new App_MembersInjector(analyticsManagerProvider, adManagerProvider, networkManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each provider is asked once per injectMembers call, in the order analytics, ad, network.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
  }

  /**
   * The setters are static and write package-visible fields, so each can also be called on its
   * own, without a provider, to set one field.
   */
  public static void injectAnalyticsManager(App instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAdManager(App instance, FsAdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectNetworkManager(App instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }
}
