/*
 * Declares the Hilt subcomponent that outlives an activity's configuration changes, a child of
 * SingletonC through its builder module. It is the parent that creates the activity and view-model
 * subcomponents through the two builder modules it lists.
 */
package com.valdevel.util;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager$ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Scoped bindings here live once per retained component. ActivityBindingsModule also appears in
 * ActivityC's module list.
 */
@ActivityRetainedScoped
@Subcomponent(
    modules = {
      retained.RetainedLifecycleModule.class,
      injection.RetainedModule.class,
      injection.ActivityBindingsModule.class,
      MyApp_HiltComponents$ActivityCBuilderModule.class,
      MyApp_HiltComponents$ViewModelCBuilderModule.class
    }
)
public abstract class MyApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager$ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  @Subcomponent.Builder
  public static abstract interface Builder extends ActivityRetainedComponentBuilder {
  }

}
