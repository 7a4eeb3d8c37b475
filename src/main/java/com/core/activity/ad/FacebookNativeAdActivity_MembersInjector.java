/*
 * Injects the FsAdManager field of FacebookNativeAdActivity. The javax.inject create overload
 * adapts its provider with Providers.asDaggerProvider, so only Dagger's provider type is stored.
 * injectMembers fetches a manager on each call and passes it to the static setter, which writes
 * the package-visible field directly.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FacebookNativeAdActivity_MembersInjector implements MembersInjector<FacebookNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public FacebookNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<FacebookNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new FacebookNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<FacebookNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new FacebookNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(FacebookNativeAdActivity instance) {
    // The provider is read anew for every activity instance this injector handles.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(FacebookNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
