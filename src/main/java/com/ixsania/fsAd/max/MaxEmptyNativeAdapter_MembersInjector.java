/*
 * Dagger members injector that sets the fsAdManager field on an already built
 * MaxEmptyNativeAdapter. injectMembers asks the stored Provider for a manager on every call, so
 * the provider's scoping decides whether adapters share one instance. injectFsAdManager does the
 * plain field write.
 */
package com.ixsania.fsAd.max;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaxEmptyNativeAdapter_MembersInjector implements MembersInjector<MaxEmptyNativeAdapter> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public MaxEmptyNativeAdapter_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<MaxEmptyNativeAdapter> create(
      Provider<FsAdManager> fsAdManagerProvider) {
    return new MaxEmptyNativeAdapter_MembersInjector(fsAdManagerProvider);
  }

  @Override
  public void injectMembers(MaxEmptyNativeAdapter instance) {
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(MaxEmptyNativeAdapter instance, FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }
}
