/*
 * Each call to get calls provideRealm, which opens the default Realm through
 * Realm.getDefaultInstance. Every call therefore adds another open reference, and each one must be
 * closed.
 */
package com.velnebex.cleaningservice.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

/**
 * Hands out the Realm the module opens.
 */
public final class RealmModule_ProvideRealmFactory implements Factory<Realm> {
    private final RealmModule module;

    /**
     * With assertions disabled, a null module is not caught here but only when get is called.
     */
    public RealmModule_ProvideRealmFactory(RealmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Realm get() {
        // Throws NullPointerException if provideRealm returns null.
        return Preconditions.checkNotNull(module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static helper does the same as calling the constructor.
     */
    public static Factory<Realm> create(RealmModule module) {
        return new RealmModule_ProvideRealmFactory(module);
    }
}
