/*
 * Dagger members injector for RegistrationActivity: injectMembers takes a ViewModelFactory from
 * the provider given at creation and stores it in the activity's viewModelFactory field.
 */
package com.ixsania.activity.registration;

import com.ixsania.dagger.mvvm.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The provider is asked on every injection; whether that yields a shared instance depends on
    // how the factory is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
