/*
 * Dagger module binding RxBus; @Singleton makes a component keep one shared instance.
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.util.RxBus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BusModule {

    @Provides
    @Singleton
    public RxBus provideRxBus() {
        return new RxBus();
    }
}
