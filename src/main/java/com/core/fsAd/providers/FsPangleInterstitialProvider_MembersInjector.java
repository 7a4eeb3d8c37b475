/*
 * Supplies FsPangleInterstitialProvider's injected analytics field from a provider. Either create
 * overload builds the injector, and the second one adapts a javax.inject provider. injectMembers
 * fetches one AnalyticsManager from the provider on each call and writes it straight into the
 * package-visible field through injectMAnalyticsManager.
 */
package com.core.fsAd.providers;

import com.core.managers.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FsPangleInterstitialProvider_MembersInjector implements MembersInjector<FsPangleInterstitialProvider> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FsPangleInterstitialProvider_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<FsPangleInterstitialProvider> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FsPangleInterstitialProvider_MembersInjector(mAnalyticsManagerProvider);
  }

  public static MembersInjector<FsPangleInterstitialProvider> create(
      javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new FsPangleInterstitialProvider_MembersInjector(Providers.asDaggerProvider(mAnalyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsPangleInterstitialProvider instance) {
    // get is called once per injected instance, so whether instances share a manager depends on
    // how the provider is scoped.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.core.fsAd.providers.FsPangleInterstitialProvider.mAnalyticsManager")
  public static void injectMAnalyticsManager(FsPangleInterstitialProvider instance,
      AnalyticsManager mAnalyticsManager) {
    // Direct assignment works because the field is package-private and this class sits in the same
    // package.
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
