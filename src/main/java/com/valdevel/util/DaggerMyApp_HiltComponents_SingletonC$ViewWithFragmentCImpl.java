/*
 * Per-view level for views hosted inside a fragment, the deepest component in this graph. It keeps
 * references to all four ancestors (singleton, retained, activity and fragment), the same four
 * that FragmentCImpl passes to its view builder. It offers no bindings of its own.
 */
package com.valdevel.util;

import android.view.View;

final class DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl extends MyApp_HiltComponents$ViewWithFragmentC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl viewWithFragmentCImpl = this;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  public DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl,
      View view) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
