/*
 * ActivityC lists this module, which attaches the view subcomponent and binds its builder as
 * ViewComponentBuilder.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$ViewC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$ViewCBuilderModule {
  @Binds
  abstract ViewComponentBuilder bind(MyApp_HiltComponents$ViewC.Builder builder);
}
