/*
 * Supplies AdDebugActivity with its ad manager. injectMembers takes a FsAdManager from the held
 * provider on each call and writes it straight into the activity's field, which the activity reads
 * in onCreate right after asking for injection.
 */
package com.ixsania.activity.ad;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDebugActivity_MembersInjector implements MembersInjector<AdDebugActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public AdDebugActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<AdDebugActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new AdDebugActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(AdDebugActivity instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(AdDebugActivity instance, FsAdManager mAdManager) {
    instance.mAdManager = mAdManager;
  }
}
