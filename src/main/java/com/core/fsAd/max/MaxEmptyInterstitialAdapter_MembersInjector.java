/*
 * Gives a MaxEmptyInterstitialAdapter its FsAdManager by writing the adapter's fsAdManager field.
 * injectMembers takes a value from the stored provider on each call and passes it to the static
 * setter. The two create factories differ only in the provider type they accept: a
 * javax.inject.Provider is wrapped with Providers.asDaggerProvider first.
 */
package com.core.fsAd.max;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaxEmptyInterstitialAdapter_MembersInjector implements MembersInjector<MaxEmptyInterstitialAdapter> {
  private final Provider<FsAdManager> fsAdManagerProvider;

  public MaxEmptyInterstitialAdapter_MembersInjector(Provider<FsAdManager> fsAdManagerProvider) {
    this.fsAdManagerProvider = fsAdManagerProvider;
  }

  public static MembersInjector<MaxEmptyInterstitialAdapter> create(Provider<FsAdManager> fsAdManagerProvider) {
    return new MaxEmptyInterstitialAdapter_MembersInjector(fsAdManagerProvider);
  }

  public static MembersInjector<MaxEmptyInterstitialAdapter> create(javax.inject.Provider<FsAdManager> fsAdManagerProvider) {
    return new MaxEmptyInterstitialAdapter_MembersInjector(Providers.asDaggerProvider(fsAdManagerProvider));
  }

  @Override
  public void injectMembers(MaxEmptyInterstitialAdapter instance) {
    // get() runs on every injection, so each injected adapter gets whatever the binding yields at
    // that moment.
    injectFsAdManager(instance, fsAdManagerProvider.get());
  }

  public static void injectFsAdManager(MaxEmptyInterstitialAdapter instance, FsAdManager fsAdManager) {
    // A direct assignment, so the target field must not be private for this class to compile.
    instance.fsAdManager = fsAdManager;
  }
}
