/*
 * Makes the activity subcomponent a child of ActivityRetainedC, which lists this module, and binds
 * its builder as ActivityComponentBuilder.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$ActivityC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$ActivityCBuilderModule {
  @Binds
  abstract ActivityComponentBuilder bind(MyApp_HiltComponents$ActivityC.Builder builder);
}
