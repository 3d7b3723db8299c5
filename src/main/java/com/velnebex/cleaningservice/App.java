/*
 * Builds the dependency-injection component once, when the application starts, and exposes it
 * through a static reference. Its own preference manager is injected from that component right
 * after it is built.
 */
package com.velnebex.cleaningservice;

import android.app.Application;

import com.velnebex.cleaningservice.di.component.AppComponent;
import com.velnebex.cleaningservice.di.component.DaggerAppComponent;
import com.velnebex.cleaningservice.di.module.ContextModule;
import com.velnebex.cleaningservice.managers.PrefManager;

import javax.inject.Inject;

/**
 * Builds the app's one component at start-up; screens and services inject themselves from it
 * through INSTANCE.
 */
public class App extends Application {
    /**
     * Null until onCreate runs; set before the component is built, so code reached during building
     * can already read it.
     */
    public static App INSTANCE;

    /**
     * Filled only by the inject call in onCreate; null before then.
     */
    @Inject
    PrefManager prefManager;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        appComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        // Must run after build: injection needs the finished component.
        appComponent.inject(this);
    }

    /**
     * Returns null if called before onCreate.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
