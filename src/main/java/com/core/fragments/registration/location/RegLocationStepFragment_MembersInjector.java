/*
 * Holds one provider per dependency of a RegLocationStepFragment. When injectMembers runs, it
 * takes a value from each provider and writes it into the matching field through a static setter.
 * The create overloads take the providers in the constructor's order. One passes Dagger providers
 * straight through, and the other wraps each javax.inject provider with Providers.asDaggerProvider
 * first. The static setters only assign a field, so code that already holds a value can call one
 * without going through the providers.
 */
package com.core.fragments.registration.location;

import com.core.dagger.mvvm.ViewModelFactory;
import com.core.managers.AnalyticsManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.GeoManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegLocationStepFragment_MembersInjector implements MembersInjector<RegLocationStepFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<FsAuthManager> fsAuthManagerProvider;

  private final Provider<CookieManagerWrapper> cookieManagerWrapperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GeoManager> geoManagerProvider;

  public RegLocationStepFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GeoManager> geoManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.fsAuthManagerProvider = fsAuthManagerProvider;
    this.cookieManagerWrapperProvider = cookieManagerWrapperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.geoManagerProvider = geoManagerProvider;
  }

  public static MembersInjector<RegLocationStepFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<FsAuthManager> fsAuthManagerProvider,
      Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GeoManager> geoManagerProvider) {
    // Arguments are passed in the constructor's parameter order, one provider per field it will
    // later feed.
    return new RegLocationStepFragment_MembersInjector(viewModelFactoryProvider, routingManagerProvider, fsAuthManagerProvider, cookieManagerWrapperProvider, analyticsManagerProvider, geoManagerProvider);
  }

  public static MembersInjector<RegLocationStepFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<FsAuthManager> fsAuthManagerProvider,
      javax.inject.Provider<CookieManagerWrapper> cookieManagerWrapperProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<GeoManager> geoManagerProvider) {
    // Each javax.inject provider is adapted on its own, so every field's provider is wrapped
    // independently of the others.
    return new RegLocationStepFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(fsAuthManagerProvider), Providers.asDaggerProvider(cookieManagerWrapperProvider), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(geoManagerProvider));
  }

  @Override
  public void injectMembers(RegLocationStepFragment instance) {
    // Fields are filled one after another, each from its own get call. If a provider throws
    // partway, the earlier fields stay set and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectFsAuthManager(instance, fsAuthManagerProvider.get());
    injectCookieManagerWrapper(instance, cookieManagerWrapperProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectGeoManager(instance, geoManagerProvider.get());
  }

  /**
   * The setters assign directly with no checks, so a null value is stored as given and only fails
   * when the fragment uses that field.
   */
  public static void injectViewModelFactory(RegLocationStepFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRoutingManager(RegLocationStepFragment instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectFsAuthManager(RegLocationStepFragment instance,
      FsAuthManager fsAuthManager) {
    instance.fsAuthManager = fsAuthManager;
  }

  public static void injectCookieManagerWrapper(RegLocationStepFragment instance,
      CookieManagerWrapper cookieManagerWrapper) {
    instance.cookieManagerWrapper = cookieManagerWrapper;
  }

  public static void injectAnalyticsManager(RegLocationStepFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like the other setters, this writes a single field and does not depend on any earlier
   * injection step.
   */
  public static void injectGeoManager(RegLocationStepFragment instance, GeoManager geoManager) {
    instance.geoManager = geoManager;
  }
}
