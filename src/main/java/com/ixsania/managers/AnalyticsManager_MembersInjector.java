/*
 * Supplies an AnalyticsManager with its Context: injectMembers takes a Context from the provider
 * stored at construction and assigns it straight to the instance's mContext field, which therefore
 * cannot be private.
 */
package com.ixsania.managers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsManager_MembersInjector implements MembersInjector<AnalyticsManager> {
  private final Provider<Context> mContextProvider;

  public AnalyticsManager_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<AnalyticsManager> create(Provider<Context> mContextProvider) {
    return new AnalyticsManager_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(AnalyticsManager instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(AnalyticsManager instance, Context mContext) {
    instance.mContext = mContext;
  }
}
