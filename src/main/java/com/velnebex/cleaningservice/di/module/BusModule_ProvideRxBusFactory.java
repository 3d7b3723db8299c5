/*
 * Each call to get calls the module's provideRxBus and returns the result after a null check. The
 * factory does no caching of its own.
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the module's RxBus.
 */
public final class BusModule_ProvideRxBusFactory implements Factory<RxBus> {
    private final BusModule module;

    /**
     * The assert does nothing unless assertions are enabled, so a null module is caught only when
     * get is called.
     */
    public BusModule_ProvideRxBusFactory(BusModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public RxBus get() {
        // Throws NullPointerException if provideRxBus returns null.
        return Preconditions.checkNotNull(module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static helper does the same as calling the constructor.
     */
    public static Factory<RxBus> create(BusModule module) {
        return new BusModule_ProvideRxBusFactory(module);
    }
}
