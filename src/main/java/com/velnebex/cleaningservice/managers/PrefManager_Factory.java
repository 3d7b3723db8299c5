/*
 * Dagger factory for PrefManager's @Inject constructor: every get() pulls a Context from the
 * provider and creates a new PrefManager, and each one opens the same "Main" preferences, so
 * separate instances read and write the same values.
 */
package com.velnebex.cleaningservice.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManager_Factory implements Factory<PrefManager> {
    private final Provider<Context> contextProvider;

    public PrefManager_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefManager get() {
        return new PrefManager(contextProvider.get());
    }

    public static Factory<PrefManager> create(Provider<Context> contextProvider) {
        return new PrefManager_Factory(contextProvider);
    }
}
