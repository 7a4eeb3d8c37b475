/*
 * A Dagger Factory that builds a new AnalyticsManager on every get() call from the Context and
 * ForwardStatManager its providers return. The two create overloads take either javax.inject or
 * Dagger providers, and the javax ones are wrapped with Providers.asDaggerProvider.
 */
package com.core.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> _mContextProvider;

  private final Provider<ForwardStatManager> _mForwardStatManagerProvider;

  public AnalyticsManager_Factory(Provider<Context> _mContextProvider,
      Provider<ForwardStatManager> _mForwardStatManagerProvider) {
    this._mContextProvider = _mContextProvider;
    this._mForwardStatManagerProvider = _mForwardStatManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Both providers are asked again on each call, and this factory keeps no instance of its own.
    return newInstance(_mContextProvider.get(), _mForwardStatManagerProvider.get());
  }

  public static AnalyticsManager_Factory create(
      javax.inject.Provider<Context> _mContextProvider,
      javax.inject.Provider<ForwardStatManager> _mForwardStatManagerProvider) {
    return new AnalyticsManager_Factory(Providers.asDaggerProvider(_mContextProvider), Providers.asDaggerProvider(_mForwardStatManagerProvider));
  }

  public static AnalyticsManager_Factory create(Provider<Context> _mContextProvider,
      Provider<ForwardStatManager> _mForwardStatManagerProvider) {
    return new AnalyticsManager_Factory(_mContextProvider, _mForwardStatManagerProvider);
  }

  public static AnalyticsManager newInstance(Context _mContext,
      ForwardStatManager _mForwardStatManager) {
    // Calls the @Inject constructor, so the user-id syncing there runs for each instance built
    // here.
    return new AnalyticsManager(_mContext, _mForwardStatManager);
  }
}
