/*
 * Supplies the FsAdManager that BigoNativeAdActivity declares with @Inject. Both create overloads
 * end up storing a dagger.internal.Provider, the javax.inject one after
 * Providers.asDaggerProvider. Each injectMembers call fetches the manager and assigns it through
 * the static setter to the activity's package-visible field.
 */
package com.core.activity.ad;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BigoNativeAdActivity_MembersInjector implements MembersInjector<BigoNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public BigoNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<BigoNativeAdActivity> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new BigoNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  public static MembersInjector<BigoNativeAdActivity> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new BigoNativeAdActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(BigoNativeAdActivity instance) {
    // Called again for every activity instance, so each injection reads the provider anew.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(BigoNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
