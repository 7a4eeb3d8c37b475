/*
 * Sets the PNDSign field of a Sign instance for Dagger. injectMembers takes a value from the
 * provider on each call and hands it to injectPndSign, which writes the package-private field
 * directly.
 */
package com.ixsania.fsWebView.methods;

import com.panda.signapp.PNDSign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Sign_MembersInjector implements MembersInjector<Sign> {
  private final Provider<PNDSign> pndSignProvider;

  public Sign_MembersInjector(Provider<PNDSign> pndSignProvider) {
    this.pndSignProvider = pndSignProvider;
  }

  public static MembersInjector<Sign> create(Provider<PNDSign> pndSignProvider) {
    return new Sign_MembersInjector(pndSignProvider);
  }

  @Override
  public void injectMembers(Sign instance) {
    injectPndSign(instance, pndSignProvider.get());
  }

  public static void injectPndSign(Sign instance, PNDSign pndSign) {
    instance.pndSign = pndSign;
  }
}
