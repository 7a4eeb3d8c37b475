/*
 * Creates a RegLocationStepViewModel from a PreregApi and an AppApi. get takes a value from each
 * stored provider and passes both to newInstance, which calls the constructor, so every get
 * returns a new view model. The create overloads accept Dagger providers as they are or wrap
 * javax.inject providers with Providers.asDaggerProvider.
 */
package com.core.fragments.registration.location;

import com.core.network.api.AppApi;
import com.core.network.api.PreregApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegLocationStepViewModel_Factory implements Factory<RegLocationStepViewModel> {
  private final Provider<PreregApi> preregAppApiProvider;

  private final Provider<AppApi> appApiProvider;

  public RegLocationStepViewModel_Factory(Provider<PreregApi> preregAppApiProvider,
      Provider<AppApi> appApiProvider) {
    this.preregAppApiProvider = preregAppApiProvider;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public RegLocationStepViewModel get() {
    // Argument order matches the constructor: PreregApi first, then AppApi.
    return newInstance(preregAppApiProvider.get(), appApiProvider.get());
  }

  public static RegLocationStepViewModel_Factory create(
      javax.inject.Provider<PreregApi> preregAppApiProvider,
      javax.inject.Provider<AppApi> appApiProvider) {
    return new RegLocationStepViewModel_Factory(Providers.asDaggerProvider(preregAppApiProvider), Providers.asDaggerProvider(appApiProvider));
  }

  public static RegLocationStepViewModel_Factory create(Provider<PreregApi> preregAppApiProvider,
      Provider<AppApi> appApiProvider) {
    return new RegLocationStepViewModel_Factory(preregAppApiProvider, appApiProvider);
  }

  /**
   * newInstance bypasses the providers, for callers that already hold both APIs.
   */
  public static RegLocationStepViewModel newInstance(PreregApi preregAppApi, AppApi appApi) {
    return new RegLocationStepViewModel(preregAppApi, appApi);
  }
}
