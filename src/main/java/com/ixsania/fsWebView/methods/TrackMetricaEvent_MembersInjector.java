/*
 * Dagger members injector that sets TrackMetricaEvent.mAnalyticsManager from a stored
 * AnalyticsManager provider.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackMetricaEvent_MembersInjector implements MembersInjector<TrackMetricaEvent> {
    /**
     * The provider is kept rather than a resolved value, so each injectMembers call asks the
     * component for a manager again.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    public TrackMetricaEvent_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    public static MembersInjector<TrackMetricaEvent> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new TrackMetricaEvent_MembersInjector(mAnalyticsManagerProvider);
    }

    @Override
    public void injectMembers(TrackMetricaEvent instance) {
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    }

    /**
     * Writes the field directly, so a caller can also use it alone to set one instance.
     */
    public static void injectMAnalyticsManager(TrackMetricaEvent instance,
            AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
