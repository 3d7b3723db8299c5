package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.managers.RealmManager;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

/**
 * Supplies the default Realm and the one RealmManager built over it.
 */
@Module
public class RealmModule {

    @Provides
    @Singleton
    public Realm provideRealm() {
        return Realm.getDefaultInstance();
    }

    @Provides
    @Singleton
    public RealmManager provideRealmManager(Realm realm) {
        return new RealmManager(realm);
    }
}
