/*
 * Connects AppModule.providePNDSign to Dagger: with no providers to resolve, get() just asks the
 * module for a signer and turns a null result into a NullPointerException.
 */
package com.ixsania.dagger.modules;

import com.panda.signapp.PNDSign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePNDSignFactory implements Factory<PNDSign> {
  private final AppModule module;

  public AppModule_ProvidePNDSignFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PNDSign get() {
    return providePNDSign(module);
  }

  public static AppModule_ProvidePNDSignFactory create(AppModule module) {
    return new AppModule_ProvidePNDSignFactory(module);
  }

  public static PNDSign providePNDSign(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePNDSign());
  }
}
