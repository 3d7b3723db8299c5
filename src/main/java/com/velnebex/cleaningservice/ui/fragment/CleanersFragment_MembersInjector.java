/*
 * Fills the injected router and apiManager fields of CleanersFragment from the two providers given
 * at construction. injectMembers sets both fields at once, and each static method sets one field
 * from a provider passed in.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class CleanersFragment_MembersInjector implements MembersInjector<CleanersFragment> {
    private final Provider<Router> routerProvider;

    private final Provider<ApiManager> apiManagerProvider;

    public CleanersFragment_MembersInjector(
            Provider<Router> routerProvider, Provider<ApiManager> apiManagerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // accepted here and fails later at get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert apiManagerProvider != null;
        this.apiManagerProvider = apiManagerProvider;
    }

    public static MembersInjector<CleanersFragment> create(
            Provider<Router> routerProvider, Provider<ApiManager> apiManagerProvider) {
        return new CleanersFragment_MembersInjector(routerProvider, apiManagerProvider);
    }

    @Override
    public void injectMembers(CleanersFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether the fragment gets a shared or a fresh
        // object depends on the provider.
        instance.router = routerProvider.get();
        instance.apiManager = apiManagerProvider.get();
    }

    public static void injectRouter(CleanersFragment instance, Provider<Router> routerProvider) {
        instance.router = routerProvider.get();
    }

    public static void injectApiManager(
            CleanersFragment instance, Provider<ApiManager> apiManagerProvider) {
        instance.apiManager = apiManagerProvider.get();
    }
}
