/*
 * Dagger members injector that fills PangleNativeAdActivity's package-private FsAdManager field
 * with whatever its provider returns at injection time. The two create overloads accept either a
 * Dagger provider or a javax.inject provider, adapting the latter before wrapping it.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PangleNativeAdActivity_MembersInjector implements MembersInjector<PangleNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public PangleNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<PangleNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new PangleNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<PangleNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new PangleNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(PangleNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(PangleNativeAdActivity instance, FsAdManager mAdManager) {
    // Direct field write, possible only because this class shares the activity's package and the
    // field is not private.
    instance.mAdManager = mAdManager;
  }
}
