/*
 * Fills the ad manager field of an AdDebugActivity. A create overload wraps the given provider,
 * converting a javax.inject one with Providers.asDaggerProvider, and injectMembers passes the
 * provider's FsAdManager to the static setter.
 */
package com.core.activity.ad.ad_debug;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdDebugActivity_MembersInjector implements MembersInjector<AdDebugActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public AdDebugActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<AdDebugActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new AdDebugActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<AdDebugActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new AdDebugActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(AdDebugActivity instance) {
    // The provider is asked anew on every call, so whether repeated injections share one
    // FsAdManager is decided by its binding scope, not here.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(AdDebugActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
