/*
 * Builds a ViewModelFactory from the map of ViewModel classes to providers. get() reads the map
 * from its provider on every call and constructs a new ViewModelFactory each time. The two create
 * overloads accept either the javax.inject or the dagger.internal provider type. newInstance is
 * the direct constructor call that get() goes through.
 */
package com.core.dagger.mvvm;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    // Adapts a javax.inject Provider to the dagger.internal type the constructor takes.
    return new ViewModelFactory_Factory(Providers.asDaggerProvider(creatorsProvider));
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
