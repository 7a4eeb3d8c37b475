/*
 * Injects the FsAdManager field of FsMyTargetNativeProvider from a Dagger Provider. create wraps
 * that provider, and injectMembers takes a manager from it for each instance and assigns it
 * straight to the package-visible field.
 */
package com.ixsania.fsAd.providers;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsMyTargetNativeProvider_MembersInjector implements MembersInjector<FsMyTargetNativeProvider> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public FsMyTargetNativeProvider_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<FsMyTargetNativeProvider> create(
      Provider<FsAdManager> fsAdManagerProvider) {
    return new FsMyTargetNativeProvider_MembersInjector(fsAdManagerProvider);
  }

  @Override
  public void injectMembers(FsMyTargetNativeProvider instance) {
    // Provider.get is called on every injection, so whether instances share one manager depends on
    // the binding's scope.
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(FsMyTargetNativeProvider instance,
      FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }
}
