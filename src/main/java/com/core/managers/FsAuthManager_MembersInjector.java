/*
 * Injects FsAuthManager's three dependency fields (analytics, routing and the API client) into an
 * instance that already exists. injectMembers takes one value from each provider and writes it
 * through the matching static setter. The create overloads accept either Dagger or javax.inject
 * providers and convert the latter with Providers.asDaggerProvider, so both paths end in the same
 * constructor.
 */
package com.core.managers;

import com.core.network.api.AppApi;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsAuthManager_MembersInjector implements MembersInjector<FsAuthManager> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsRoutingManager> mRoutingManagerProvider;

  private final Provider<AppApi> appApiProvider;

  public FsAuthManager_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<AppApi> appApiProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mRoutingManagerProvider = mRoutingManagerProvider;
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<FsAuthManager> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsRoutingManager> mRoutingManagerProvider, Provider<AppApi> appApiProvider) {
    return new FsAuthManager_MembersInjector(
        mAnalyticsManagerProvider, mRoutingManagerProvider, appApiProvider);
  }

  public static MembersInjector<FsAuthManager> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new FsAuthManager_MembersInjector(
        Providers.asDaggerProvider(mAnalyticsManagerProvider),
        Providers.asDaggerProvider(mRoutingManagerProvider),
        Providers.asDaggerProvider(appApiProvider));
  }

  @Override
  public void injectMembers(FsAuthManager instance) {
    // Each injection calls get on all three providers in this order: analytics, routing, then API
    // client.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMRoutingManager(instance, mRoutingManagerProvider.get());
    injectAppApi(instance, appApiProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, so they can assign a single
   * dependency without going through the providers.
   */
  public static void injectMAnalyticsManager(FsAuthManager instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMRoutingManager(FsAuthManager instance,
      FsRoutingManager mRoutingManager) {
    instance.mRoutingManager = mRoutingManager;
  }

  public static void injectAppApi(FsAuthManager instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
