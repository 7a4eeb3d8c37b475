/*
 * Dagger members injector for FsWebViewClient. It keeps one provider per @Inject field, and
 * injectMembers takes an instance from each provider and writes it straight into the matching
 * field. The static inject methods assign package-private fields directly. So those fields in
 * FsWebViewClient must stay non-private, and this class must stay in the same package.
 */
package com.core.fsWebView;

import com.core.managers.AnalyticsManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FsWebViewClient_MembersInjector implements MembersInjector<FsWebViewClient> {
  private final Provider<FsAuthManager> mAuthManagerProvider;

  private final Provider<FsRoutingManager> routingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FsWebViewClient_MembersInjector(Provider<FsAuthManager> mAuthManagerProvider,
      Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.routingManagerProvider = routingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<FsWebViewClient> create(
      Provider<FsAuthManager> mAuthManagerProvider, Provider<FsRoutingManager> routingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsWebViewClient_MembersInjector(mAuthManagerProvider, routingManagerProvider, analyticsManagerProvider);
  }

  // Overload for javax.inject providers; it wraps each one with Providers.asDaggerProvider before
  // building the injector.
  public static MembersInjector<FsWebViewClient> create(
      javax.inject.Provider<FsAuthManager> mAuthManagerProvider,
      javax.inject.Provider<FsRoutingManager> routingManagerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FsWebViewClient_MembersInjector(Providers.asDaggerProvider(mAuthManagerProvider), Providers.asDaggerProvider(routingManagerProvider), Providers.asDaggerProvider(analyticsManagerProvider));
  }

  @Override
  public void injectMembers(FsWebViewClient instance) {
    // Each injection asks every provider again, so whether instances are shared depends on the
    // provider's binding.
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectRoutingManager(instance, routingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectMAuthManager(FsWebViewClient instance, FsAuthManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectRoutingManager(FsWebViewClient instance,
      FsRoutingManager routingManager) {
    instance.routingManager = routingManager;
  }

  public static void injectAnalyticsManager(FsWebViewClient instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
