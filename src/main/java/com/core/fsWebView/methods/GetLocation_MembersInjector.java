/*
 * Assigns the GeoManager field of an existing GetLocation from a provider captured at
 * construction, following Dagger's MembersInjector contract.
 */
package com.core.fsWebView.methods;

import com.core.managers.GeoManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLocation_MembersInjector implements MembersInjector<GetLocation> {
  private final Provider<GeoManager> geoManagerProvider;

  public GetLocation_MembersInjector(Provider<GeoManager> geoManagerProvider) {
    this.geoManagerProvider = geoManagerProvider;
  }

  public static MembersInjector<GetLocation> create(Provider<GeoManager> geoManagerProvider) {
    return new GetLocation_MembersInjector(geoManagerProvider);
  }

  /**
   * Overload for a javax.inject provider, adapted with Providers.asDaggerProvider so it reaches
   * the same constructor.
   */
  public static MembersInjector<GetLocation> create(
      javax.inject.Provider<GeoManager> geoManagerProvider) {
    return new GetLocation_MembersInjector(Providers.asDaggerProvider(geoManagerProvider));
  }

  @Override
  public void injectMembers(GetLocation instance) {
    // Calls get() once per injectMembers call and stores the result through the static setter
    // below.
    injectGeoManager(instance, geoManagerProvider.get());
  }

  public static void injectGeoManager(GetLocation instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }
}
