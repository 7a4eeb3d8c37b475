/*
 * Dagger members injector that fills TrackPndEvent.analyticsManager from a stored AnalyticsManager
 * provider.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPndEvent_MembersInjector implements MembersInjector<TrackPndEvent> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public TrackPndEvent_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<TrackPndEvent> create(
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new TrackPndEvent_MembersInjector(analyticsManagerProvider);
    }

    @Override
    public void injectMembers(TrackPndEvent instance) {
        // Calls get() once per call. Whether TrackPndEvent instances share one manager depends on
        // the binding's scope.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * Assigns the field directly with no null check and can be used alone to set the manager on an
     * existing instance.
     */
    public static void injectAnalyticsManager(TrackPndEvent instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }
}
