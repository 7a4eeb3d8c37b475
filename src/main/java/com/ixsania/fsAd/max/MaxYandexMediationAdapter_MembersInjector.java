/*
 * Dagger members injector that writes an FsAdManager into the mAdManager field of an existing
 * MaxYandexMediationAdapter. create and the constructor only keep the Provider. The lookup happens
 * in injectMembers, once per injected instance, and injectMAdManager does the assignment so it can
 * be called without a provider.
 */
package com.ixsania.fsAd.max;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaxYandexMediationAdapter_MembersInjector implements MembersInjector<MaxYandexMediationAdapter> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MaxYandexMediationAdapter_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MaxYandexMediationAdapter> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new MaxYandexMediationAdapter_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(MaxYandexMediationAdapter instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(MaxYandexMediationAdapter instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
