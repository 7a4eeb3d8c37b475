/*
 * Dagger members injector that fills MaxNativeAdActivity's package-private FsAdManager field with
 * whatever its provider returns at injection time. The two create overloads accept either a Dagger
 * provider or a javax.inject provider, adapting the latter before wrapping it.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MaxNativeAdActivity_MembersInjector implements MembersInjector<MaxNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MaxNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MaxNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new MaxNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<MaxNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new MaxNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(MaxNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(MaxNativeAdActivity instance, FsAdManager mAdManager) {
    // Writes the field directly, which works only because this class shares the activity's package
    // and the field is not private.
    instance.mAdManager = mAdManager;
  }
}
