/*
 * Dagger members injector that fills MyTargetNativeAdActivity's package-private FsAdManager field
 * with whatever its provider returns at injection time. The two create overloads accept either a
 * Dagger provider or a javax.inject provider, adapting the latter before wrapping it.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyTargetNativeAdActivity_MembersInjector implements MembersInjector<MyTargetNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public MyTargetNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<MyTargetNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new MyTargetNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<MyTargetNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new MyTargetNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(MyTargetNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(MyTargetNativeAdActivity instance, FsAdManager mAdManager) {
    // Direct field write, possible only because this class shares the activity's package and the
    // field is not private.
    instance.mAdManager = mAdManager;
  }
}
