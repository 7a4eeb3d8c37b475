/*
 * Dagger members injector for BaseWebViewActivity. It holds one provider per injected field, and
 * its static methods assign the package-private fields directly, which requires it to sit in the
 * same package. injectMembers reads each provider once per call and assigns in a fixed order,
 * starting with the FsAdManager field set through BaseActivity_MembersInjector and then this
 * class's fields. The two create overloads accept either Dagger or javax.inject providers, and the
 * javax ones are wrapped with Providers.asDaggerProvider.
 */
package com.core.activity;

import androidx.viewbinding.ViewBinding;

import com.core.managers.AnalyticsManager;
import com.core.managers.ClickhouseManager;
import com.core.managers.CookieManagerWrapper;
import com.core.managers.FsAdManager;
import com.core.managers.FsAuthManager;
import com.core.managers.FsRoutingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * One instance can inject any BaseWebViewActivity subclass, whatever its binding type T.
 */
public final class BaseWebViewActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseWebViewActivity<T>> {
    /**
     * Supplies the FsAdManager that BaseActivity_MembersInjector.injectMAdManager assigns.
     */
    private final Provider<FsAdManager> mAdManagerProvider;

    private final Provider<FsAuthManager> authManagerProvider;

    private final Provider<FsRoutingManager> mRoutingManagerProvider;

    private final Provider<CookieManagerWrapper> mCookieManagerProvider;

    /**
     * A second FsAdManager provider, used for this class's own mAdManager field.
     */
    private final Provider<FsAdManager> mAdManagerProvider2;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<ClickhouseManager> clickhouseManagerProvider;

    /**
     * The argument order must match the create overloads, which pass their arguments through in
     * the same order.
     */
    public BaseWebViewActivity_MembersInjector(Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider, Provider<FsRoutingManager> mRoutingManagerProvider, Provider<CookieManagerWrapper> mCookieManagerProvider, Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ClickhouseManager> clickhouseManagerProvider) {
        this.mAdManagerProvider = mAdManagerProvider;
        this.authManagerProvider = authManagerProvider;
        this.mRoutingManagerProvider = mRoutingManagerProvider;
        this.mCookieManagerProvider = mCookieManagerProvider;
        this.mAdManagerProvider2 = mAdManagerProvider2;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.clickhouseManagerProvider = clickhouseManagerProvider;
    }

    public static <T extends ViewBinding> MembersInjector<BaseWebViewActivity<T>> create(Provider<FsAdManager> mAdManagerProvider, Provider<FsAuthManager> authManagerProvider, Provider<FsRoutingManager> mRoutingManagerProvider, Provider<CookieManagerWrapper> mCookieManagerProvider, Provider<FsAdManager> mAdManagerProvider2, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ClickhouseManager> clickhouseManagerProvider) {
        return new BaseWebViewActivity_MembersInjector<T>(mAdManagerProvider, authManagerProvider, mRoutingManagerProvider, mCookieManagerProvider, mAdManagerProvider2, analyticsManagerProvider, clickhouseManagerProvider);
    }

    /**
     * Adapts javax.inject providers so that the rest of the class only ever calls Dagger's
     * Provider.get.
     */
    public static <T extends ViewBinding> MembersInjector<BaseWebViewActivity<T>> create(javax.inject.Provider<FsAdManager> mAdManagerProvider, javax.inject.Provider<FsAuthManager> authManagerProvider, javax.inject.Provider<FsRoutingManager> mRoutingManagerProvider, javax.inject.Provider<CookieManagerWrapper> mCookieManagerProvider, javax.inject.Provider<FsAdManager> mAdManagerProvider2, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider, javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider) {
        return new BaseWebViewActivity_MembersInjector<T>(Providers.asDaggerProvider(mAdManagerProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(mRoutingManagerProvider), Providers.asDaggerProvider(mCookieManagerProvider), Providers.asDaggerProvider(mAdManagerProvider2), Providers.asDaggerProvider(analyticsManagerProvider), Providers.asDaggerProvider(clickhouseManagerProvider));
    }

    @Override
    public void injectMembers(BaseWebViewActivity<T> instance) {
        // The base-class field is set first, then this class's fields. Each get() call may return
        // a new or a shared instance, depending on the provider's scope.
        BaseActivity_MembersInjector.injectMAdManager(instance, mAdManagerProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectMRoutingManager(instance, mRoutingManagerProvider.get());
        injectMCookieManager(instance, mCookieManagerProvider.get());
        // Fills the subclass's own mAdManager field from the second provider, separate from the
        // one used above.
        injectMAdManager(instance, mAdManagerProvider2.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectClickhouseManager(instance, clickhouseManagerProvider.get());
    }

    /**
     * Assigns the field directly without checks. Each of the static inject methods that follow
     * works the same way, so tests can also call them by hand.
     */
    public static <T extends ViewBinding> void injectAuthManager(BaseWebViewActivity<T> instance,
                                                                 FsAuthManager authManager) {
        instance.authManager = authManager;
    }

    public static <T extends ViewBinding> void injectMRoutingManager(BaseWebViewActivity<T> instance,
                                                                     FsRoutingManager mRoutingManager) {
        instance.mRoutingManager = mRoutingManager;
    }

    public static <T extends ViewBinding> void injectMCookieManager(BaseWebViewActivity<T> instance,
                                                                    CookieManagerWrapper mCookieManager) {
        instance.mCookieManager = mCookieManager;
    }

    public static <T extends ViewBinding> void injectMAdManager(BaseWebViewActivity<T> instance,
                                                                FsAdManager mAdManager) {
        instance.mAdManager = mAdManager;
    }

    public static <T extends ViewBinding> void injectAnalyticsManager(BaseWebViewActivity<T> instance,
                                                                      AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static <T extends ViewBinding> void injectClickhouseManager(BaseWebViewActivity<T> instance,
                                                                       ClickhouseManager clickhouseManager) {
        instance.clickhouseManager = clickhouseManager;
    }
}
