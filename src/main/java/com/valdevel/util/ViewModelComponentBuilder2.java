/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then builds
 * DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl from them plus the singleton and
 * activity-retained components. Unlike the view and fragment builders it takes no activity
 * component, so the view-model component depends only on retained and singleton scope. Both
 * setters must be called, in either order, before build(). build() passes each value with its
 * class to f_2.b before creating the component.
 */
package com.valdevel.util;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * ViewModel 级别组件构建器（支持 Hilt 注入）
 */
public final class ViewModelComponentBuilder2 implements MyApp_HiltComponents$ViewModelC.Builder {
    public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder2(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityRetainedComponent = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponent build() {
        dagger.internal.f_2.b(SavedStateHandle.class, this.savedStateHandle);
        dagger.internal.f_2.b(ViewModelLifecycle.class, this.viewModelLifecycle);
        return new DaggerMyApp_HiltComponents_SingletonC$ViewModelCImpl(this.singletonComponent, this.activityRetainedComponent, this.savedStateHandle, this.viewModelLifecycle);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // A null argument throws NullPointerException here through getClass();
        // viewModelLifecycle() below behaves the same way for its argument.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
