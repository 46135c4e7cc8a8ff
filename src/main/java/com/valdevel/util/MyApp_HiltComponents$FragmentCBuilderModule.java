/*
 * ActivityC lists this module, which makes the fragment subcomponent a child of the activity one
 * and binds its builder under the Hilt builder type.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$FragmentC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$FragmentCBuilderModule {
  @Binds
  abstract FragmentComponentBuilder bind(MyApp_HiltComponents$FragmentC.Builder builder);
}
