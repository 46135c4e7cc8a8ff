package com.valdevel.util;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix$FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager$ServiceComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton
@javax.inject.Singleton
@Component(
    modules = {
      appcontext.AppContextModule.class,
      singleton.SingletonBindingsModule.class,
      MyApp_HiltComponents$ActivityRetainedCBuilderModule.class,
      MyApp_HiltComponents$ServiceCBuilderModule.class
    }
)
public abstract class MyApp_HiltComponents$SingletonC implements MyApp_GeneratedInjector,
    FragmentGetContextFix$FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager$ServiceComponentBuilderEntryPoint,
    SingletonComponent, GeneratedComponent {
}
