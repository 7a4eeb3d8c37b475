/*
 * Builds EventsRepository instances for Dagger: get asks the stored provider for an AppApi and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.core.conversion_events;

import com.core.network.api.AppApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<AppApi> appApiProvider;

  public EventsRepository_Factory(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public EventsRepository get() {
    return newInstance(appApiProvider.get());
  }

  public static EventsRepository_Factory create(javax.inject.Provider<AppApi> appApiProvider) {
    return new EventsRepository_Factory(Providers.asDaggerProvider(appApiProvider));
  }

  public static EventsRepository_Factory create(Provider<AppApi> appApiProvider) {
    return new EventsRepository_Factory(appApiProvider);
  }

  // Usable without any provider when a caller already holds an AppApi; each call creates a new
  // repository, so any sharing depends on the binding's scope.
  public static EventsRepository newInstance(AppApi appApi) {
    return new EventsRepository(appApi);
  }
}
