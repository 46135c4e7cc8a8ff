/*
 * Collects the SavedStateHandleHolder for an activity-retained Hilt component and builds
 * DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl from it and the singleton component
 * given at construction. Call savedStateHandleHolder() before build(). The resulting component is
 * the parent that the activity and view-model builders take in their constructors.
 */
package com.valdevel.util;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * ActivityRetained 组件构建器（支持 Hilt 注入）
 */
public final class ActivityRetainedComponentBuilder2 implements MyApp_HiltComponents$ActivityRetainedC.Builder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    public ActivityRetainedComponentBuilder2(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonComponent = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponent build() {
        dagger.internal.f_2.b(SavedStateHandleHolder.class, this.savedStateHandleHolder);
        return new DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl(this.singletonComponent, this.savedStateHandleHolder);
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Dereferencing the argument makes a null holder throw NullPointerException at once,
        // before it is stored.
        savedStateHandleHolder.getClass();
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }
}
