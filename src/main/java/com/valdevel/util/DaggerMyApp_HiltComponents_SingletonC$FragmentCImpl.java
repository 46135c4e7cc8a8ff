/*
 * Per-fragment level of the graph, nested under an activity component. It stores the singleton,
 * retained and activity parents and forwards all of them, plus itself, to the builder for views
 * that live inside the fragment.
 */
package com.valdevel.util;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

final class DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl extends MyApp_HiltComponents$FragmentC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
  /**
   * Self-reference passed to the view builder as the fragment parent.
   */
  private final DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  public DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentBuilder2(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }


  // Delegates to the activity component
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments therefore share the view-model keys of their activity. Each call still yields a
      // new factory, because the activity builds one per call.
      return activityCImpl.getHiltInternalFactoryFactory();
  }
}
