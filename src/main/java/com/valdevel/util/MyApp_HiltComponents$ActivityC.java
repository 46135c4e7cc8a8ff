/*
 * Declares the per-activity Hilt subcomponent, a child of ActivityRetainedC. It lets the three
 * listed activities be injected, and through its two builder modules it can create fragment and
 * view subcomponents beneath it.
 */
package com.valdevel.util;

import com.valdevel.AliDialogActivity_GeneratedInjector;
import com.valdevel.FeedbackActivity_GeneratedInjector;
import com.valdevel.MainActivity_GeneratedInjector;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager$FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager$ViewComponentBuilderEntryPoint;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityScoped
@Subcomponent(
    modules = {
      injection.ActivityBindingsModule.class,
      appmodule.ActivityEntryModule.class,
      MyApp_HiltComponents$FragmentCBuilderModule.class,
      MyApp_HiltComponents$ViewCBuilderModule.class
    }
)
public abstract class MyApp_HiltComponents$ActivityC
    implements AliDialogActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector,
        MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories$ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager$FragmentComponentBuilderEntryPoint,
        ViewComponentManager$ViewComponentBuilderEntryPoint, GeneratedComponent {
  // ActivityCBuilderModule binds this builder as ActivityComponentBuilder, and each activity's
  // component is made through it.
  @Subcomponent.Builder
  public static abstract interface Builder extends ActivityComponentBuilder {
  }

}
