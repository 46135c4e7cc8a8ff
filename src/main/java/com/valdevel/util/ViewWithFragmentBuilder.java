/*
 * Collects the View for a Hilt view-with-fragment component and creates that component from the
 * singleton, activity-retained, activity and fragment components given at construction. view must
 * be called before build, because build passes whatever view is stored.
 */
package com.valdevel.util;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

public final class ViewWithFragmentBuilder implements MyApp_HiltComponents$ViewWithFragmentC.Builder {
	/**
	 * Stays null until view is called; it is the only mutable state of the builder.
	 */
	public View view;

	public final DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityComponent;
	public final DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent;
	public final DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentComponent;
	public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

	public ViewWithFragmentBuilder(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
						DaggerMyApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC,
						DaggerMyApp_HiltComponents_SingletonC$ActivityCImpl activityC,
						DaggerMyApp_HiltComponents_SingletonC$FragmentCImpl fragmentC) {
		this.singletonComponent = singletonC;
		this.activityRetainedComponent = activityRetainedC;
		this.activityComponent = activityC;
		this.fragmentComponent = fragmentC;
	}

	@Override
	public ViewWithFragmentComponentBuilder view(View view) {
	// A null view is rejected here at the setter, with NullPointerException, rather than later at
	// build time.
	Objects.requireNonNull(view);
		this.view = view;
	// Returns the same builder so the calls can be chained.
	return this;
	}

	@Override
	public ViewWithFragmentComponent build() {
	// The stored view and View.class go to dagger.internal.f_2.b before the component is created.
	dagger.internal.f_2.b(View.class, view);
	// Each build call creates a new component instance sharing the same parent components and
	// view.
	return new DaggerMyApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
	}
	}
