/*
 * Dagger members injector for FsMyTargetNativeProvider that sets its package-visible fsAdManager
 * field. Each injectMembers call pulls a value from the stored Provider and assigns it directly,
 * so the field must stay non-private.
 */
package com.core.fsAd.providers;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FsMyTargetNativeProvider_MembersInjector implements MembersInjector<FsMyTargetNativeProvider> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public FsMyTargetNativeProvider_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<FsMyTargetNativeProvider> create(
      Provider<FsAdManager> fsAdManagerProvider) {
    return new FsMyTargetNativeProvider_MembersInjector(fsAdManagerProvider);
  }

  // Wraps a javax.inject.Provider with Providers.asDaggerProvider so it can be stored like the
  // other overload's argument.
  public static MembersInjector<FsMyTargetNativeProvider> create(
      javax.inject.Provider<FsAdManager> fsAdManagerProvider) {
    return new FsMyTargetNativeProvider_MembersInjector(Providers.asDaggerProvider(fsAdManagerProvider));
  }

  @Override
  public void injectMembers(FsMyTargetNativeProvider instance) {
    // get() is called on each injection, so whether instances share one FsAdManager depends on the
    // provider's scope.
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(FsMyTargetNativeProvider instance,
      FsAdManager fsAdManager) {
    instance.fsAdManager = fsAdManager;
  }
}
