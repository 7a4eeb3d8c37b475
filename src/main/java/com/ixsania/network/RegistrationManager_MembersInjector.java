/*
 * Dagger members injector for RegistrationManager: injectMembers fetches a PNDSign from the
 * provider and assigns it directly to the instance's pndSign field, which therefore must be
 * visible within this package.
 */
package com.ixsania.network;

import com.panda.signapp.PNDSign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationManager_MembersInjector implements MembersInjector<RegistrationManager> {
  private final Provider<PNDSign> pndSignProvider;

  public RegistrationManager_MembersInjector(Provider<PNDSign> pndSignProvider) {
    this.pndSignProvider = pndSignProvider;
  }

  public static MembersInjector<RegistrationManager> create(Provider<PNDSign> pndSignProvider) {
    return new RegistrationManager_MembersInjector(pndSignProvider);
  }

  @Override
  public void injectMembers(RegistrationManager instance) {
    injectPndSign(instance, pndSignProvider.get());
  }

  /**
   * Lets a component set the field directly without building an injector.
   */
  public static void injectPndSign(RegistrationManager instance, PNDSign pndSign) {
    instance.pndSign = pndSign;
  }
}
