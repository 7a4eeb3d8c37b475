/*
 * Dagger members injector that puts an AnalyticsManager from its provider into
 * TrackFirebaseEvent.mAnalyticsManager.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.managers.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackFirebaseEvent_MembersInjector implements MembersInjector<TrackFirebaseEvent> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    public TrackFirebaseEvent_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    public static MembersInjector<TrackFirebaseEvent> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new TrackFirebaseEvent_MembersInjector(mAnalyticsManagerProvider);
    }

    @Override
    public void injectMembers(TrackFirebaseEvent instance) {
        // The provider is asked once per call, so whether instances are shared depends on the
        // binding's scope.
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    }

    /**
     * Assigns the package-visible field directly, so it can also be called alone to set or replace
     * the manager.
     */
    public static void injectMAnalyticsManager(TrackFirebaseEvent instance,
            AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
