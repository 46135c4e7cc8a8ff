/*
 * Holds the per-activity level of the injection graph. It keeps the singleton and retained
 * components it was built from and hands them, plus itself, to new builders for fragment and view
 * components. View-model support also passes through here: getHiltInternalFactoryFactory pairs the
 * set of view-model keys with a fresh view-model component builder, which receives only the
 * singleton and retained parents and not this activity.
 */
package com.valdevel.util;

import android.app.Activity;

import com.google.common.collect.w2_2;
import com.valdevel.AliDialogActivity;
import com.valdevel.FeedbackActivity;
import com.valdevel.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;

final class DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl extends MyApp_HiltComponents$ActivityC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  /**
   * Points at this object, so child builders receive it as their activity parent.
   */
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new ViewModelComponentBuilder2 is made on every call, so each factory returned is
    // independent. View models built through it cannot reach this activity component, because the
    // builder is given only the singleton and retained parents.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder2(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder2(singletonCImpl, activityRetainedCImpl);
  }


  // View model keys, given as class names
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // The single entry maps the fully qualified name of DetailVideoViewModel to TRUE. The same
    // string keys the provider map in ViewModelCImpl.getHiltViewModelMap, so the two must change
    // together.
    w2_2 keyMap = w2_2.h(1,
        new Object[] {"com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel",
        Boolean.TRUE}, null);
    // keyMap is wrapped in dagger.internal.a_2, which the return type shows is a Map.
    return new dagger.internal.a_2(keyMap);
  }


  @Override
  public void injectAliDialogActivity(AliDialogActivity activity) {
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity activity) {
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}
