/*
 * Sets the fsAdManager field of a MaxEmptyNativeAdapter from a held provider. injectMembers pulls
 * a fresh value on each call and hands it to the static setter. A javax.inject.Provider passed to
 * create is first wrapped with Providers.asDaggerProvider, so both factories end with the same
 * kind of provider.
 */
package com.core.fsAd.max;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaxEmptyNativeAdapter_MembersInjector implements MembersInjector<MaxEmptyNativeAdapter> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public MaxEmptyNativeAdapter_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<MaxEmptyNativeAdapter> create(Provider<FsAdManager> fsAdManagerProvider) {
    return new MaxEmptyNativeAdapter_MembersInjector(fsAdManagerProvider);
  }

  public static MembersInjector<MaxEmptyNativeAdapter> create(javax.inject.Provider<FsAdManager> fsAdManagerProvider) {
    return new MaxEmptyNativeAdapter_MembersInjector(Providers.asDaggerProvider(fsAdManagerProvider));
  }

  @Override
  public void injectMembers(MaxEmptyNativeAdapter instance) {
    // The provider is asked again on every call, never cached here.
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(MaxEmptyNativeAdapter instance, FsAdManager fsAdManager) {
    // Plain field write, which needs the field to be visible within this package.
    instance.fsAdManager = fsAdManager;
  }
}
