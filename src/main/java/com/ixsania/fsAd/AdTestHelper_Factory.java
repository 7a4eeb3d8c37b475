/*
 * Builds AdTestHelper objects for Dagger. get() takes an FsAdManager from the held provider and
 * passes it to the static newInstance, which calls the constructor. The factory caches nothing, so
 * each get() returns a new helper.
 */
package com.ixsania.fsAd;

import com.ixsania.managers.FsAdManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdTestHelper_Factory implements Factory<AdTestHelper> {
  private final Provider<FsAdManager> adManagerProvider;

  public AdTestHelper_Factory(Provider<FsAdManager> adManagerProvider) {
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public AdTestHelper get() {
    // The manager is fetched lazily, once per call, rather than when the factory is built.
    return newInstance(adManagerProvider.get());
  }

  public static AdTestHelper_Factory create(Provider<FsAdManager> adManagerProvider) {
    return new AdTestHelper_Factory(adManagerProvider);
  }

  public static AdTestHelper newInstance(FsAdManager adManager) {
    return new AdTestHelper(adManager);
  }
}
