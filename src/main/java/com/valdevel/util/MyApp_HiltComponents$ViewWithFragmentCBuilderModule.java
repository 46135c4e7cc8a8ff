/*
 * FragmentC lists this module, which attaches the fragment-view subcomponent and binds its builder
 * as ViewWithFragmentComponentBuilder.
 */
package com.valdevel.util;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = MyApp_HiltComponents$ViewWithFragmentC.class
)
@DisableInstallInCheck
abstract interface MyApp_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  abstract ViewWithFragmentComponentBuilder bind(MyApp_HiltComponents$ViewWithFragmentC.Builder builder);
}
