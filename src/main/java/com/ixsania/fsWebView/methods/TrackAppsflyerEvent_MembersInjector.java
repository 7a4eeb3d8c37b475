/*
 * Dagger members injector that writes one AnalyticsManager, taken from the stored provider, into
 * the package-visible field of a TrackAppsflyerEvent.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAppsflyerEvent_MembersInjector implements MembersInjector<TrackAppsflyerEvent> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public TrackAppsflyerEvent_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<TrackAppsflyerEvent> create(
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new TrackAppsflyerEvent_MembersInjector(analyticsManagerProvider);
    }

    @Override
    public void injectMembers(TrackAppsflyerEvent instance) {
        // Calls get() once per injection. Whether repeated injections share a manager depends on
        // the provider's binding scope.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * Static setter that can be used on its own; it assigns the field directly without a null
     * check.
     */
    public static void injectAnalyticsManager(TrackAppsflyerEvent instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
