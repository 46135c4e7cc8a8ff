/*
 * Declares the per-service Hilt subcomponent, a direct child of SingletonC through its builder
 * module. It lists no modules of its own.
 */
package com.valdevel.util;

import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
@Subcomponent
public abstract class MyApp_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
  @Subcomponent.Builder
  public static abstract interface Builder extends ServiceComponentBuilder {
  }

}
