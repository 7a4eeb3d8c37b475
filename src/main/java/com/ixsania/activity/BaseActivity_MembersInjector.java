/*
 * Fills an existing BaseActivity's mAdManager field with an FsAdManager taken from a Provider, as
 * Dagger's MembersInjector for that activity.
 */
package com.ixsania.activity;

import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public BaseActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<FsAdManager> mAdManagerProvider) {
    return new BaseActivity_MembersInjector(mAdManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get() once per injection, so each activity receives whatever instance the provider's
    // scope supplies.
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static void injectMAdManager(BaseActivity instance, FsAdManager fsAdManager) {
    // Direct assignment requires mAdManager to be non-private.
    instance.mAdManager = fsAdManager;
  }
}
