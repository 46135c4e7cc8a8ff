/*
 * Declares the Hilt subcomponent for views tied to a fragment, a child of FragmentC. It shares the
 * @ViewScoped scope with ViewC but sits in the fragment branch.
 */
package com.valdevel.util;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
@Subcomponent
public abstract class MyApp_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  @Subcomponent.Builder
  public static abstract interface Builder extends ViewWithFragmentComponentBuilder {
  }

}
