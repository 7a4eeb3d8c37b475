/*
 * Fills the two dependency fields of an FsAdManager that already exists. injectMembers takes one
 * value from each provider and passes it to a static setter that writes the field directly. The
 * two create overloads accept either Dagger or javax.inject providers; the javax ones are wrapped
 * with Providers.asDaggerProvider, so both reach the same constructor.
 */
package com.core.managers;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FsAdManager_MembersInjector implements MembersInjector<FsAdManager> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<FsAuthManager> mAuthManagerProvider;

  public FsAdManager_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
  }

  public static MembersInjector<FsAdManager> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<FsAuthManager> mAuthManagerProvider) {
    return new FsAdManager_MembersInjector(mAnalyticsManagerProvider, mAuthManagerProvider);
  }

  public static MembersInjector<FsAdManager> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider) {
    return new FsAdManager_MembersInjector(
        Providers.asDaggerProvider(mAnalyticsManagerProvider),
        Providers.asDaggerProvider(mAuthManagerProvider));
  }

  @Override
  public void injectMembers(FsAdManager instance) {
    // The providers are queried on every call, so each injection receives whatever the providers
    // return at that moment, analytics first and then auth.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
  }

  public static void injectMAnalyticsManager(FsAdManager instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAuthManager(FsAdManager instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }
}
