/*
 * Declares the per-fragment Hilt subcomponent, created from ActivityC through
 * FragmentCBuilderModule. In turn it can build views tied to a fragment through its one builder
 * module.
 */
package com.valdevel.util;

import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$FragmentEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager$ViewWithFragmentComponentBuilderEntryPoint;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

@FragmentScoped
@Subcomponent(
    modules = MyApp_HiltComponents$ViewWithFragmentCBuilderModule.class
)
public abstract class MyApp_HiltComponents$FragmentC implements FragmentComponent, DefaultViewModelFactories$FragmentEntryPoint, ViewComponentManager$ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Bound as FragmentComponentBuilder, this is the builder each fragment's component comes from.
   */
  @Subcomponent.Builder
  public static abstract interface Builder extends FragmentComponentBuilder {
  }

}
