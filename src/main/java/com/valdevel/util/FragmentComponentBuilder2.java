/*
 * Collects a Fragment and builds DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl from it and
 * three parent components fixed by the constructor: singleton, activity-retained and activity. The
 * parents are passed on to the new component in that same order, so the fragment component sits
 * beneath the activity component that created this builder. fragment() must be called before
 * build().
 */
package com.valdevel.util;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Fragment 级别组件构建器（支持 Hilt 注入）
 */
public final class FragmentComponentBuilder2 implements MyApp_HiltComponents$FragmentC.Builder {
    public final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityComponent;
    public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
    public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    public Fragment fragment;

    public FragmentComponentBuilder2(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonComponent = singletonCImpl;
        this.activityRetainedComponent = activityRetainedCImpl;
        this.activityComponent = activityCImpl;
    }

    @Override
    public final FragmentComponent build() {
        dagger.internal.f_2.b(Fragment.class, this.fragment);
        return new DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent, this.fragment);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws NullPointerException here through getClass(), before it is
        // stored.
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }
}
