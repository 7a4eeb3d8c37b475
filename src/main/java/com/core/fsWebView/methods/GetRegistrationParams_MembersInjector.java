/*
 * Sets the RegistrationManager field of an existing GetRegistrationParams from a provider captured
 * at construction, following Dagger's MembersInjector contract.
 */
package com.core.fsWebView.methods;

import com.core.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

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

  /**
   * Takes a javax.inject provider and adapts it with Providers.asDaggerProvider, so both overloads
   * build through one constructor.
   */
  public static MembersInjector<GetRegistrationParams> create(
      javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider) {
    return new GetRegistrationParams_MembersInjector(Providers.asDaggerProvider(mRegistrationManagerProvider));
  }

  @Override
  public void injectMembers(GetRegistrationParams instance) {
    // Each call draws a value from the provider and stores it through the static setter below.
    injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
  }

  /**
   * Static so component code can set the field without an injector instance; the assignment is
   * direct, so the field must be visible to this package.
   */
  public static void injectMRegistrationManager(GetRegistrationParams instance,
      RegistrationManager mRegistrationManager) {
    instance.mRegistrationManager = mRegistrationManager;
  }
}
