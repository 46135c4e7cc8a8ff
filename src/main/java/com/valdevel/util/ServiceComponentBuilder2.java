/*
 * Collects a Service and builds DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl from it and the
 * singleton component. It takes no activity-level parent, so service bindings reach only singleton
 * scope. Call service() before build().
 */
package com.valdevel.util;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Service 级别组件构建器（支持 Hilt 注入）
 */
public final class ServiceComponentBuilder2 implements MyApp_HiltComponents$ServiceC.Builder {
    public final DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonComponent;
    public Service service;

    public ServiceComponentBuilder2(DaggerMyApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonComponent = singletonCImpl;
    }

    @Override
    public final ServiceComponent build() {
        dagger.internal.f_2.b(Service.class, this.service);
        return new DaggerMyApp_HiltComponents_SingletonC$ServiceCImpl(this.singletonComponent, this.service);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // A null service throws NullPointerException on this getClass() call.
        service.getClass();
        this.service = service;
        return this;
    }
}
