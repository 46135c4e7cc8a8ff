/*
 * Represents the level of the graph that outlives configuration changes of one activity and sits
 * between the singleton component and each activity component. The constructor runs initialize,
 * which builds a DoubleCheck-wrapped SwitchingProvider. As a result, the ActivityRetainedLifecycle
 * is created on the first getActivityRetainedLifecycle call and then reused for the lifetime of
 * this component. activityComponentBuilder passes the singleton parent and this object to a new
 * builder on each call, so every activity component it produces shares this one retained parent.
 */
package com.valdevel.util;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends MyApp_HiltComponents$ActivityRetainedC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;
  /**
   * Set once by initialize from the constructor, so it is non-null only after construction
   * finishes.
   */
  Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonCImpl = singletonCImpl;
    initialize(savedStateHandleHolder);
  }

  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  private void initialize(final SavedStateHandleHolder savedStateHandleHolder) {
    // DoubleCheck memoizes the inner provider, so the lifecycle factory method runs at most once
    // per retained component. Id 0 selects the lifecycle branch in SwitchingProvider.get.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder2(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }

  /**
   * Dispatches on an integer id instead of using one class per binding. This component creates it
   * only with id 0.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    private final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
    private final int id;

    public SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
        DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        // An id without a case is a wiring mistake, reported as an AssertionError that carries the
        // id.
        default: throw new AssertionError(id);
      }
    }
  }
}
