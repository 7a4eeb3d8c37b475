/*
 * Fills the mAdManager field of a MaxYandexMediationAdapter with an FsAdManager. Each
 * injectMembers call takes one value from the held provider and passes it to the static
 * injectMAdManager. The create overload taking a javax.inject.Provider wraps it with
 * Providers.asDaggerProvider, so both overloads build the same injector.
 */
package com.core.fsAd.max;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaxYandexMediationAdapter_MembersInjector implements MembersInjector<MaxYandexMediationAdapter> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MaxYandexMediationAdapter_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MaxYandexMediationAdapter> create(Provider<FsAdManager> mAdManagerProvider) {
    return new MaxYandexMediationAdapter_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<MaxYandexMediationAdapter> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new MaxYandexMediationAdapter_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(MaxYandexMediationAdapter instance) {
    // One get() per injected instance; scoping of the binding decides whether values are shared.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(MaxYandexMediationAdapter instance, FsAdManager mAdManager) {
    // Direct field write, so mAdManager must be non-private.
    instance.mAdManager = mAdManager;
  }
}
