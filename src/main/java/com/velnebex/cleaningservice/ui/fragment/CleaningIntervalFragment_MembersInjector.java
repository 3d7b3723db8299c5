/*
 * Fills the four injected fields of CleaningIntervalFragment (bus, API, Realm and preference
 * managers) from providers given at construction. injectMembers sets all four in one call. Each
 * static method sets a single field from a provider passed in and needs no instance of this class.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CleaningIntervalFragment_MembersInjector implements MembersInjector<CleaningIntervalFragment> {
    /**
     * Each provider is kept for the injector's lifetime and queried on every injection.
     */
    private final Provider<RxBus> rxBusProvider;

    private final Provider<ApiManager> apiManagerProvider;

    private final Provider<RealmManager> realmManagerProvider;

    private final Provider<PrefManager> prefManagerProvider;

    public CleaningIntervalFragment_MembersInjector(
            Provider<RxBus> rxBusProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<RealmManager> realmManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        // Java assertions are off unless enabled, so in normal runs these checks are skipped and a
        // null provider only fails later at get().
        assert rxBusProvider != null;
        this.rxBusProvider = rxBusProvider;
        assert apiManagerProvider != null;
        this.apiManagerProvider = apiManagerProvider;
        assert realmManagerProvider != null;
        this.realmManagerProvider = realmManagerProvider;
        assert prefManagerProvider != null;
        this.prefManagerProvider = prefManagerProvider;
    }

    public static MembersInjector<CleaningIntervalFragment> create(
            Provider<RxBus> rxBusProvider,
            Provider<ApiManager> apiManagerProvider,
            Provider<RealmManager> realmManagerProvider,
            Provider<PrefManager> prefManagerProvider) {
        return new CleaningIntervalFragment_MembersInjector(
                rxBusProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider);
    }

    @Override
    public void injectMembers(CleaningIntervalFragment instance) {
        // A null fragment is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again; whether the fragment receives shared or new objects
        // depends on how the providers are scoped.
        instance.rxBus = rxBusProvider.get();
        instance.apiManager = apiManagerProvider.get();
        instance.realmManager = realmManagerProvider.get();
        instance.prefManager = prefManagerProvider.get();
    }

    /**
     * Unlike injectMembers, these helpers do no null check on the fragment, so a null instance
     * throws NullPointerException on the field write.
     */
    public static void injectRxBus(CleaningIntervalFragment instance, Provider<RxBus> rxBusProvider) {
        instance.rxBus = rxBusProvider.get();
    }

    public static void injectApiManager(
            CleaningIntervalFragment instance, Provider<ApiManager> apiManagerProvider) {
        instance.apiManager = apiManagerProvider.get();
    }

    public static void injectRealmManager(
            CleaningIntervalFragment instance, Provider<RealmManager> realmManagerProvider) {
        instance.realmManager = realmManagerProvider.get();
    }

    public static void injectPrefManager(
            CleaningIntervalFragment instance, Provider<PrefManager> prefManagerProvider) {
        instance.prefManager = prefManagerProvider.get();
    }
}
