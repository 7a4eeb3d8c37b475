/*
 * Dagger members injector that fills four manager fields on an existing FsWebViewClient.
 * injectMembers pulls one value from each Provider in a fixed order (auth, routing, network,
 * analytics) and hands each to a static setter that assigns the field directly. Because the
 * setters write the fields themselves, those fields cannot be private. The static setters can also
 * be called one at a time to set a single field.
 */
package com.ixsania.fsWebView;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAuthManager;
import com.ixsania.managers.FsRoutingManager;
import com.ixsania.managers.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsWebViewClient_MembersInjector
    implements MembersInjector<FsWebViewClient> {
  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsWebViewClient_MembersInjector(Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Factory used by generated Dagger components; it only stores the providers, and nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<FsWebViewClient> create(
      Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsWebViewClient_MembersInjector(
        mAuthManagerProvider,
        routingManagerProvider,
        mNetworkManagerProvider,
        analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsWebViewClient instance) {
    // Provider.get is called on every injection, so whether clients share a manager instance
    // depends on how that binding is scoped.
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Overwrites any value already in the field, so injecting twice replaces the earlier managers.
   */
  public static void injectMAuthManager(FsWebViewClient instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectRoutingManager(FsWebViewClient instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectMNetworkManager(FsWebViewClient instance,
      NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectAnalyticsManager(FsWebViewClient instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
