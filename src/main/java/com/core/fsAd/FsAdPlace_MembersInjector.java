/*
 * Fills an FsAdPlace's Facebook and analytics manager fields from two providers. injectMembers
 * takes a value from each provider at call time and assigns the Facebook manager first, then the
 * analytics manager. The static inject methods set a single field directly, and create only wraps
 * the constructor.
 */
package com.core.fsAd;

import com.core.managers.AnalyticsManager;
import com.core.managers.FacebookManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FsAdPlace_MembersInjector implements MembersInjector<FsAdPlace> {
  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsAdPlace_MembersInjector(Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.facebookManagerProvider = facebookManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsAdPlace> create(
      Provider<FacebookManager> facebookManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsAdPlace_MembersInjector(facebookManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(FsAdPlace instance) {
    // Each get() runs once per injection, so the provider's own scoping decides whether places
    // share one manager instance.
    injectFacebookManager(instance, facebookManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectFacebookManager(FsAdPlace instance, FacebookManager facebookManager) {
    instance.facebookManager = facebookManager;
  }

  public static void injectAnalyticsManager(FsAdPlace instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
