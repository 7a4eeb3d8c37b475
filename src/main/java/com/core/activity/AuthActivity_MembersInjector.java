/*
 * Fills the injected fields of AuthActivity and of the two base classes it extends, working down
 * the class hierarchy. Ten providers arrive through either create overload; the javax.inject
 * overload wraps each one with Providers.asDaggerProvider. injectMembers then takes one value from
 * each provider and passes it to the static inject method of BaseActivity_MembersInjector,
 * BaseWebViewActivity_MembersInjector or this class. FsAdManager, AnalyticsManager and
 * FsRoutingManager each have two providers, because each pair feeds fields set through two
 * different injectors. The three static methods here write AuthActivity's own fields and can also
 * be called on their own.
 */
package com.core.activity;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;
import com.core.managers.RegistrationManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
    /**
     * Feeds the FsAdManager field that is set through BaseActivity_MembersInjector.
     */
    private final Provider<FsAdManager> mAdManagerProvider;
    /**
     * This provider and the next five feed fields that are set through
     * BaseWebViewActivity_MembersInjector.
     */
    private final Provider<FsAuthManager> authManagerProvider;
    private final Provider<FsRoutingManager> mRoutingManagerProvider;
    private final Provider<CookieManagerWrapper> mCookieManagerProvider;
    /**
     * Second FsAdManager provider, used for the field set through
     * BaseWebViewActivity_MembersInjector. Whether the two providers return the same object
     * depends on how the binding is scoped.
     */
    private final Provider<FsAdManager> mAdManagerProvider2;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ClickhouseManager> clickhouseManagerProvider;
    /**
     * Feeds AuthActivity.mAnalyticsManager. It is separate from analyticsManagerProvider, which
     * fills the BaseWebViewActivity field.
     */
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    /**
     * Feeds AuthActivity.mRoutingManager, which onCreate reads for the web view base URL.
     * mRoutingManagerProvider fills the base-class field instead.
     */
    private final Provider<FsRoutingManager> mRoutingManagerProvider2;
    private final Provider<RegistrationManager> mRegistrationManagerProvider;

    /**
     * The arguments are positional and several share a type. Swapping two of the same type still
     * compiles, but each value then lands in the other's field.
     */
    public AuthActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider,
                                        Provider<FsAuthManager> authManagerProvider,
                                        Provider<FsRoutingManager> mRoutingManagerProvider,
                                        Provider<CookieManagerWrapper> mCookieManagerProvider,
                                        Provider<FsAdManager> mAdManagerProvider2,
                                        Provider<AnalyticsManager> analyticsManagerProvider,
                                        Provider<ClickhouseManager> clickhouseManagerProvider,
                                        Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                        Provider<FsRoutingManager> mRoutingManagerProvider2,
                                        Provider<RegistrationManager> mRegistrationManagerProvider) {
        this.mAdManagerProvider = mAdManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.mRoutingManagerProvider = mRoutingManagerProvider;
        this.mCookieManagerProvider = mCookieManagerProvider;
        this.mAdManagerProvider2 = mAdManagerProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.clickhouseManagerProvider = clickhouseManagerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mRoutingManagerProvider2 = mRoutingManagerProvider2;
        this.mRegistrationManagerProvider = mRegistrationManagerProvider;
    }

    public static MembersInjector<AuthActivity> create(Provider<FsAdManager> mAdManagerProvider,
                                                       Provider<FsAuthManager> authManagerProvider,
                                                       Provider<FsRoutingManager> mRoutingManagerProvider,
                                                       Provider<CookieManagerWrapper> mCookieManagerProvider,
                                                       Provider<FsAdManager> mAdManagerProvider2,
                                                       Provider<AnalyticsManager> analyticsManagerProvider,
                                                       Provider<ClickhouseManager> clickhouseManagerProvider,
                                                       Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                       Provider<FsRoutingManager> mRoutingManagerProvider2,
                                                       Provider<RegistrationManager> mRegistrationManagerProvider) {
        // Passes the arguments straight through in the same order as the constructor's parameters.
        return new AuthActivity_MembersInjector(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider, mAnalyticsManagerProvider, mRoutingManagerProvider2, mRegistrationManagerProvider);
    }

    /**
     * Builds the same injector from javax.inject providers, adapting each to Dagger's Provider so
     * the fields hold a single type.
     */
    public static MembersInjector<AuthActivity> create(javax.inject.Provider<FsAdManager> mAdManagerProvider,
                                                       javax.inject.Provider<FsAuthManager> authManagerProvider,
                                                       javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider,
                                                       javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider,
                                                       javax.inject.Provider<FsAdManager> mAdManagerProvider2,
                                                       javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
                                                       javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider,
                                                       javax.inject.Provider<AnalyticsManager> mAnalyticsManagerProvider,
                                                       javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider2,
                                                       javax.inject.Provider<RegistrationManager> mRegistrationManagerProvider) {
        return new AuthActivity_MembersInjector(Providers.asDaggerProvider(mAdManagerProvider),
                Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider),
                Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2),
                Providers.asDaggerProvider(analyticsManagerProvider),
                Providers.asDaggerProvider(clickhouseManagerProvider),
                Providers.asDaggerProvider(mAnalyticsManagerProvider),
                Providers.asDaggerProvider(mRoutingManagerProvider2),
                Providers.asDaggerProvider(mRegistrationManagerProvider));
    }

    @Override
    public void injectMembers(AuthActivity instance) {
        // Superclass fields are filled first: BaseActivity's, then BaseWebViewActivity's, then
        // AuthActivity's own. If a provider throws, every field after it in this list stays unset.
        BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
        BaseWebViewActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseWebViewActivity_MembersInjector.injectMRoutingManager(instance, mRoutingManagerProvider.get());
        BaseWebViewActivity_MembersInjector.injectMCookieManager(instance, mCookieManagerProvider.get());
        BaseWebViewActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider2.get());
        BaseWebViewActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseWebViewActivity_MembersInjector.injectClickhouseManager(instance, clickhouseManagerProvider.get());
        // AuthActivity's own fields come last. onCreate reads all three: the routing manager for
        // the URL, the analytics manager for start events, and the registration manager on gender
        // choice.
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        injectMRoutingManager(instance, mRoutingManagerProvider2.get());
        injectMRegistrationManager(instance, mRegistrationManagerProvider.get());
    }

    /**
     * These are direct field writes with no checks. A null here leaves the field null, and
     * onCreate would then throw on its first analytics call.
     */
    public static void injectMAnalyticsManager(AuthActivity instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }

    /**
     * A null routing manager would make onCreate throw when it builds the registration URL.
     */
    public static void injectMRoutingManager(AuthActivity instance, FsRoutingManager mRoutingManager) {
        instance.mRoutingManager = mRoutingManager;
    }

    /**
     * The registration manager is only used when a gender button is pressed, so a null would
     * surface there rather than in onCreate.
     */
    public static void injectMRegistrationManager(AuthActivity instance, RegistrationManager mRegistrationManager) {
        instance.mRegistrationManager = mRegistrationManager;
    }
}
