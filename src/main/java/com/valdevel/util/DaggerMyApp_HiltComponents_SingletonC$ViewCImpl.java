/*
 * Per-view level of the graph for views attached directly to an activity. It stores the singleton,
 * retained and activity parents it was built from and exposes no bindings or builders of its own.
 */
package com.valdevel.util;

import android.view.View;

final class DaggerMyApp_HiltComponents_SingletonC$ViewCImpl extends MyApp_HiltComponents$ViewC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ViewCImpl viewCImpl = this;

  public DaggerMyApp_HiltComponents_SingletonC$ViewCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      View view) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
