/*
 * A Dagger MembersInjector that fills FCMReceiver's two @Inject fields, clickhouseManager and
 * dbUtils, from providers. injectMembers sets ClickhouseManager first and NotificationsDbUtils
 * second. The static setters assign the fields directly, which works because those fields are
 * package-private and this class is in the same package. One create overload wraps javax.inject
 * providers with Providers.asDaggerProvider, and the other uses Dagger providers as given.
 */
package com.core.managers;

import com.core.utils.NotificationsDbUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FCMReceiver_MembersInjector implements MembersInjector<FCMReceiver> {
  private final Provider<ClickhouseManager> clickhouseManagerProvider;

  private final Provider<NotificationsDbUtils> dbUtilsProvider;

  public FCMReceiver_MembersInjector(Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<NotificationsDbUtils> dbUtilsProvider) {
    this.clickhouseManagerProvider = clickhouseManagerProvider;
    this.dbUtilsProvider = dbUtilsProvider;
  }

  public static MembersInjector<FCMReceiver> create(
      Provider<ClickhouseManager> clickhouseManagerProvider,
      Provider<NotificationsDbUtils> dbUtilsProvider) {
    return new FCMReceiver_MembersInjector(clickhouseManagerProvider, dbUtilsProvider);
  }

  public static MembersInjector<FCMReceiver> create(
      javax.inject.Provider<ClickhouseManager> clickhouseManagerProvider,
      javax.inject.Provider<NotificationsDbUtils> dbUtilsProvider) {
    return new FCMReceiver_MembersInjector(Providers.asDaggerProvider(clickhouseManagerProvider), Providers.asDaggerProvider(dbUtilsProvider));
  }

  @Override
  public void injectMembers(FCMReceiver instance) {
    // Each injection asks the providers again, so each receiver instance gets what they return at
    // that moment.
    injectClickhouseManager(instance, clickhouseManagerProvider.get());
    injectDbUtils(instance, dbUtilsProvider.get());
  }

  public static void injectClickhouseManager(FCMReceiver instance,
      ClickhouseManager clickhouseManager) {
    instance.clickhouseManager = clickhouseManager;
  }

  public static void injectDbUtils(FCMReceiver instance, NotificationsDbUtils dbUtils) {
    instance.dbUtils = dbUtils;
  }
}
