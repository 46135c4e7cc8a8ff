/*
 * Declares the Hilt subcomponent for views inside an activity, a child of ActivityC through
 * ViewCBuilderModule, with no modules of its own.
 */
package com.valdevel.util;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
@Subcomponent
public abstract class MyApp_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  public static abstract interface Builder extends ViewComponentBuilder {
  }

}
