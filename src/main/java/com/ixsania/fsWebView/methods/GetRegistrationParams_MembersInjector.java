package com.ixsania.fsWebView.methods;

import com.ixsania.managers.RegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GetRegistrationParams: it holds a provider for the registration
 * manager, and injectMembers takes one instance from it and writes it into the target's field. The
 * direct write from this class needs that field to be visible within the package.
 */
public final class GetRegistrationParams_MembersInjector implements MembersInjector<GetRegistrationParams> {
  private final Provider<RegistrationManager> mRegistrationManagerProvider;

  public GetRegistrationParams_MembersInjector(
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    this.mRegistrationManagerProvider = mRegistrationManagerProvider;
  }

  public static MembersInjector<GetRegistrationParams> create(
      Provider<RegistrationManager> mRegistrationManagerProvider) {
    return new GetRegistrationParams_MembersInjector(mRegistrationManagerProvider);
  }

  @Override
  public void injectMembers(GetRegistrationParams instance) {
    // The provider is asked on each call, so whether instances are shared depends on its scope.
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
  }

  public static void injectMRegistrationManager(GetRegistrationParams instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }
}
