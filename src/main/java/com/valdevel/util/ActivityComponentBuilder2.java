/*
 * Collects the Activity for an activity-scoped Hilt component and builds
 * DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl from it, together with the singleton and
 * activity-retained components passed to the constructor. The parent components are fixed when the
 * builder is created. The activity must be set through activity() before build() is called.
 */
package com.valdevel.util;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Activity 级别组件构建器（支持 Hilt 注入）
 */
public final class ActivityComponentBuilder2 implements MyApp_HiltComponents$ActivityC.Builder {
    public Activity activity;
    public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

    public ActivityComponentBuilder2(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityRetainedComponent = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // getClass() on a null argument throws NullPointerException, so a null activity fails here
        // rather than later in build().
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        dagger.internal.f_2.b(Activity.class, this.activity);
        return new DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl(this.singletonComponent, this.activityRetainedComponent, this.activity);
    }
}
