/*
 * SingletonC lists this module, which attaches the service subcomponent and binds its builder as
 * ServiceComponentBuilder.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$ServiceC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$ServiceCBuilderModule {
  @Binds
  abstract ServiceComponentBuilder bind(MyApp_HiltComponents$ServiceC.Builder builder);
}
