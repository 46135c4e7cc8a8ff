/*
 * Root of the injection graph, created with no arguments. On every call it passes itself to new
 * builders for retained-activity and service components, so all those children share this one
 * root.
 */
package com.valdevel.util;

import com.google.common.collect.q1_2;
import com.google.common.collect.x2_2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Set;

final class DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl extends MyApp_HiltComponents$SingletonC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  public DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl() {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    int ignored = q1_2.c;
    // Returns the shared value x2_2.j rather than building a new set per call.
    return x2_2.j;
  }


  @Override
  public void injectMyApp(MyApp app) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder2(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder2(singletonCImpl);
  }
}
