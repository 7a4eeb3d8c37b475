/*
 * Dagger members injector that fills BaseActivity's mAdManager field, calling the provider's get
 * once for each instance it injects.
 */
package com.core.activity;

import androidx.viewbinding.ViewBinding;

import com.core.managers.FsAdManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  private final Provider<FsAdManager> mAdManagerProvider;

  public BaseActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider) {
    this.mAdManagerProvider = mAdManagerProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      Provider<FsAdManager> mAdManagerProvider) {
    return new BaseActivity_MembersInjector<T>(mAdManagerProvider);
  }

  /**
   * Wraps a javax.inject.Provider as a Dagger provider, so either kind of provider yields the same
   * injector.
   */
  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      javax.inject.Provider<FsAdManager> mAdManagerProvider) {
    return new BaseActivity_MembersInjector<T>(Providers.asDaggerProvider(mAdManagerProvider));
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectMAdManager(instance, mAdManagerProvider.get());
  }

  public static <T extends ViewBinding> void injectMAdManager(BaseActivity<T> instance,
      FsAdManager mAdManager) {
    // The direct field write works because mAdManager is package-private and this class is in the
    // same package.
    instance.mAdManager = mAdManager;
  }
}
