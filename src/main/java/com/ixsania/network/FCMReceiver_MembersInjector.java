/*
 * Dagger members injector for FCMReceiver: injectMembers takes one ClickhouseManager from its
 * provider and assigns it directly to the service's clickhouseManager field, which therefore must
 * be visible within this package.
 */
package com.ixsania.network;

import com.ixsania.utils.ClickhouseManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMReceiver_MembersInjector implements MembersInjector<FCMReceiver> {
  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  public FCMReceiver_MembersInjector(Provider<ClickhouseManager> clickhouseManagerProvider) {
    this.clickhouseManagerProvider = clickhouseManagerProvider;
  }

  public static MembersInjector<FCMReceiver> create(
      Provider<ClickhouseManager> clickhouseManagerProvider) {
    return new FCMReceiver_MembersInjector(clickhouseManagerProvider);
  }

  @Override
  public void injectMembers(FCMReceiver instance) {
    // The provider is asked again on each call, so every injected service gets whatever it returns
    // at that moment.
    injectClickhouseManager(instance, clickhouseManagerProvider.get());
  }

  public static void injectClickhouseManager(
      FCMReceiver instance, ClickhouseManager clickhouseManager) {
    instance.clickhouseManager = clickhouseManager;
  }
}
