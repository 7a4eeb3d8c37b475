/*
 * Supplies a new RegistrationViewModel on every get() call. create returns one shared factory,
 * which the nested holder class builds on first use.
 */
package com.ixsania.fragments.registration;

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
    private static final RegistrationViewModel_Factory INSTANCE = new RegistrationViewModel_Factory();
  }
}
