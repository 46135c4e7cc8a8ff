/*
 * SingletonC lists this module, which adds the retained-activity subcomponent as a child and binds
 * its builder as ActivityRetainedComponentBuilder, the type Hilt asks for.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$ActivityRetainedC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  abstract ActivityRetainedComponentBuilder bind(MyApp_HiltComponents$ActivityRetainedC.Builder builder);
}
