/*
 * Per-view-model level of the graph, built from the singleton and retained components together
 * with the SavedStateHandle and ViewModelLifecycle of the view model. The constructor runs
 * initialize, which sets up a SwitchingProvider for DetailVideoViewModel. getHiltViewModelMap then
 * exposes that provider under the class-name key, so the view-model factory can look it up. The
 * provider is not memoized, so each get creates a new instance.
 */
package com.valdevel.util;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.b0_2;
import com.google.common.collect.w2_2;
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

import java.util.Map;

final class DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl extends MyApp_HiltComponents$ViewModelC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;
  /**
   * Null until initialize runs from the constructor; getHiltViewModelMap depends on it being set.
   */
  Provider<DetailVideoViewModel> detailVideoViewModelProvider;

  public DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle,
      ViewModelLifecycle viewModelLifecycle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    initialize(savedStateHandle, viewModelLifecycle);
  }

  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  private void initialize(final SavedStateHandle savedStateHandle,
      final ViewModelLifecycle viewModelLifecycle) {
    // A plain SwitchingProvider with no DoubleCheck wrapper, so every get() calls the
    // DetailVideoViewModel constructor again.
    this.detailVideoViewModelProvider = new SwitchingProvider<DetailVideoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
  }

  // View model providers, keyed by class name
  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys and values alternate in one array: index 0 holds the class name and index 1 its
      // provider. The key matches the string in ActivityCImpl.getViewModelKeys.
      Object[] keysAndValues = new Object[2];
      keysAndValues[0] = "com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel";
      keysAndValues[1] = detailVideoViewModelProvider;
      b0_2.c("com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel", keysAndValues[1]);
      w2_2 providerMap = w2_2.h(1, keysAndValues, null);
      // The result is wrapped in dagger.internal.a_2 and returned as the map. A new map is built
      // on every call.
      return new dagger.internal.a_2(providerMap);
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Returns the shared field w2_2.g instead of building a map.
    return w2_2.g;
  }

  /**
   * Uses the same id-switch scheme as the provider in the retained component. Here id 0 builds
   * DetailVideoViewModel.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;
    private final int id;

    public SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
        DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
        return (T) new DetailVideoViewModel();

        // Unknown ids fail fast with AssertionError. Adding a view model means adding a case here,
        // a matching id in initialize, and a key in both maps.
        default: throw new AssertionError(id);
      }
    }
  }
}
