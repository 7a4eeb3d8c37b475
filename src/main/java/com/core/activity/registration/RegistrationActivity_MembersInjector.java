/*
 * Gives a RegistrationActivity its ViewModelFactory. A create overload stores the provider,
 * adapting a javax.inject one through Providers.asDaggerProvider, and injectMembers takes one
 * factory from it and assigns the activity's field through the static setter.
 */
package com.core.activity.registration;

import com.core.dagger.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("MissingNullabilityAnnotation")
public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<RegistrationActivity> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The factory field stays unset until this runs, so the activity can only use it after being
    // passed to the component's inject method.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RegistrationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
