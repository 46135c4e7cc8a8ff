/*
 * Collects a View and builds DaggerMyApp_HiltComponents_SingletonC$ViewCImpl with the singleton,
 * activity-retained and activity components fixed by the constructor, so each view component hangs
 * off one activity's component. view() must come before build(). The builder keeps the last view
 * passed, and each build() creates a new component from the current fields.
 */
package com.valdevel.util;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * View 级别组件构建器（支持 Hilt 注入）
 */
public final class ViewComponentBuilder2 implements MyApp_HiltComponents$ViewC.Builder {
    public final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityComponent;
    public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    public View view;

    public ViewComponentBuilder2(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityRetainedComponent = activityRetainedCImpl;
        this.activityComponent = activityCImpl;
    }

    @Override
    public final ViewComponent build() {
        dagger.internal.f_2.b(View.class, this.view);
        return new DaggerMyApp_HiltComponents_SingletonC$ViewCImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.view);
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        // getClass() makes a null view fail with NullPointerException before it is stored.
        view.getClass();
        this.view = view;
        return this;
    }
}
