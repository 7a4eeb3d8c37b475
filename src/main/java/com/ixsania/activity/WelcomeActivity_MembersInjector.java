/*
 * Fills a WelcomeActivity's injected fields from four Providers passed in through the constructor
 * or create. Each injectMembers call asks every provider for one value with get and hands it to a
 * static setter. The ad manager goes through BaseActivity_MembersInjector, and the other three go
 * through this class's own setters, which assign the activity's fields directly.
 */
package com.ixsania.activity;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAdManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<FsAuthManager> authManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WelcomeActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
      Provider<NetworkManager> networkManagerProvider, Provider<FsAuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Does the same as the constructor, but the result is typed as the MembersInjector interface.
  public static MembersInjector<WelcomeActivity> create(
      Provider<FsAdManager> mAdManagerProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<FsAuthManager> authManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WelcomeActivity_MembersInjector(mAdManagerProvider, networkManagerProvider, authManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The ad manager field is set by the base class injector's setter rather than one declared
    // here, and it is assigned before the three fields of WelcomeActivity itself.
    BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // These setters let a caller assign one field without a full injector. They check nothing, so a
  // null value is stored as it is.
  public static void injectNetworkManager(WelcomeActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectAuthManager(WelcomeActivity instance, FsAuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAnalyticsManager(WelcomeActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
