/*
 * Dagger factory that builds RealmManager through RealmModule.provideRealmManager, first obtaining
 * a Realm from the injected provider, so the Realm binding must resolve before the manager can.
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.managers.RealmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmModule_ProvideRealmManagerFactory implements Factory<RealmManager> {
    private final RealmModule module;
    private final Provider<Realm> realmProvider;

    public RealmModule_ProvideRealmManagerFactory(RealmModule module, Provider<Realm> realmProvider) {
        assert module != null;
        this.module = module;
        assert realmProvider != null;
        this.realmProvider = realmProvider;
    }

    @Override
    public RealmManager get() {
        // realmProvider.get() runs on every call before the module is invoked, and a null manager
        // from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideRealmManager(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RealmManager> create(RealmModule module, Provider<Realm> realmProvider) {
        return new RealmModule_ProvideRealmManagerFactory(module, realmProvider);
    }
}
