/*
 * Produces RegistrationViewModel instances with no dependencies. get calls newInstance, so each
 * call yields a new view model, while create returns one shared factory held in a lazily loaded
 * holder class.
 */
package com.core.fragments.registration;

import dagger.internal.Factory;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  @Override
  public RegistrationViewModel get() {
    return newInstance();
  }

  public static RegistrationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationViewModel newInstance() {
    return new RegistrationViewModel();
  }

  private static final class InstanceHolder {
    static final RegistrationViewModel_Factory INSTANCE = new RegistrationViewModel_Factory();
  }
}
