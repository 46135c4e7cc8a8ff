/*
 * Per-service level of the graph and a direct child of the singleton component. It keeps only that
 * parent and provides no bindings of its own.
 */
package com.valdevel.util;

import android.app.Service;

final class DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl extends MyApp_HiltComponents$ServiceC {
  private final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  private final DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  public DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl(
      DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service service) {
    this.singletonCImpl = singletonCImpl;
  }
}
