/*
 * Sets Sign's pndSign field from a provider when Sign's constructor asks the app component to
 * inject it.
 */
package com.core.fsWebView.methods;

import com.panda.signapp.PNDSign;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class Sign_MembersInjector implements MembersInjector<Sign> {
  private final Provider<PNDSign> pndSignProvider;

  public Sign_MembersInjector(Provider<PNDSign> pndSignProvider) {
    this.pndSignProvider = pndSignProvider;
  }

  public static MembersInjector<Sign> create(Provider<PNDSign> pndSignProvider) {
    return new Sign_MembersInjector(pndSignProvider);
  }

  /**
   * Wraps a standard javax.inject provider in the Dagger provider type this class stores.
   */
  public static MembersInjector<Sign> create(javax.inject.Provider<PNDSign> pndSignProvider) {
    return new Sign_MembersInjector(Providers.asDaggerProvider(pndSignProvider));
  }

  @Override
  public void injectMembers(Sign instance) {
    // get() is called once per injection, so each Sign receives whatever instance the provider
    // yields at that moment.
    injectPndSign(instance, pndSignProvider.get());
  }

  public static void injectPndSign(Sign instance, PNDSign pndSign) {
    instance.pndSign = pndSign;
  }
}
