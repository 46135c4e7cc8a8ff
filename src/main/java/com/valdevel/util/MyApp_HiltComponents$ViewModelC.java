/*
 * Declares the Hilt subcomponent that view models are injected from, a child of ActivityRetainedC
 * through ViewModelCBuilderModule.
 */
package com.valdevel.util;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
@Subcomponent(
    modules = {
      coroutine.CoroutineProviderModule.class,
      appmodule.FontHelperModule.class
    }
)
public abstract class MyApp_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
  @Subcomponent.Builder
  public static abstract interface Builder extends ViewModelComponentBuilder {
  }

}
