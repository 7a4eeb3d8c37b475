/*
 * Fills FacebookNativeAdActivity's mAdManager. injectMembers asks the stored provider for a
 * FsAdManager on each call and assigns it directly to the field, which the activity reads right
 * after its own inject call in onCreate. injectMAdManager lets a caller make that assignment with
 * a manager it already has.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookNativeAdActivity_MembersInjector implements MembersInjector<FacebookNativeAdActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public FacebookNativeAdActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<FacebookNativeAdActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new FacebookNativeAdActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(FacebookNativeAdActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(FacebookNativeAdActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
