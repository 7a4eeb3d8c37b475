/*
 * Supplies PNDSign by calling AppModule.providePNDSign, which needs no injected arguments because
 * it reads its key and seed from resources.
 */
package com.core.dagger.modules;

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

  public static PNDSign providePNDSign(AppModule instance) {
    // A null signer would throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePNDSign());
  }
}
