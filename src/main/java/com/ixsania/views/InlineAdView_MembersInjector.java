/*
 * Fills the two manager fields of an InlineAdView with values taken from two providers.
 * injectMembers pulls one value from each provider per call and passes them to the static setters,
 * which write the view's fields directly. The static setters can also be called on their own with
 * ready-made values.
 */
package com.ixsania.views;

import com.ixsania.managers.AnalyticsManager;
import com.ixsania.managers.FsAdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InlineAdView_MembersInjector implements MembersInjector<InlineAdView> {
   private final Provider<FsAdManager> fsAdManagerProvider;
   private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

   public InlineAdView_MembersInjector(
      Provider<FsAdManager> fsAdManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
      this.fsAdManagerProvider = fsAdManagerProvider;
      this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
   }

   public static MembersInjector<InlineAdView> create(
      Provider<FsAdManager> fsAdManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
      return new InlineAdView_MembersInjector(fsAdManagerProvider, mAnalyticsManagerProvider);
   }

   @Override
   public void injectMembers(InlineAdView instance) {
      // Each call asks the providers again, so whether views share one manager depends on how
      // those providers were built.
      injectFsAdManager(instance, fsAdManagerProvider.get());
      injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
   }

   public static void injectFsAdManager(InlineAdView instance, FsAdManager fsAdManager) {
      instance.fsAdManager = fsAdManager;
   }

   public static void injectMAnalyticsManager(
      InlineAdView instance, AnalyticsManager mAnalyticsManager) {
      instance.mAnalyticsManager = mAnalyticsManager;
   }
}
