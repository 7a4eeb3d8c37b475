/*
 * Creates a fresh RegLocationStepViewModel on each get() and newInstance() call. create() hands
 * back one shared factory, built when the nested holder class is first used.
 */
package com.ixsania.fragments.registration.location;

import dagger.internal.Factory;

public final class RegLocationStepViewModel_Factory implements Factory<RegLocationStepViewModel> {
  @Override
  public RegLocationStepViewModel get() {
    return newInstance();
  }

  public static RegLocationStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegLocationStepViewModel newInstance() {
    return new RegLocationStepViewModel();
  }

  private static final class InstanceHolder {
    private static final RegLocationStepViewModel_Factory INSTANCE = new RegLocationStepViewModel_Factory();
  }
}
