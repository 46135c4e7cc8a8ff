/*
 * ActivityRetainedC lists this module, which attaches the view-model subcomponent and binds its
 * builder as ViewModelComponentBuilder.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$ViewModelC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$ViewModelCBuilderModule {
  @Binds
  abstract ViewModelComponentBuilder bind(MyApp_HiltComponents$ViewModelC.Builder builder);
}
