/*
 * Dagger factory for ApiManager's @Inject constructor: each get() takes an ApiService from the
 * provider and builds a new ApiManager, so sharing one instance depends on scoping applied outside
 * this class.
 */
package com.velnebex.cleaningservice.managers;

import com.velnebex.cleaningservice.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
    private final Provider<ApiService> apiServiceProvider;

    public ApiManager_Factory(Provider<ApiService> apiServiceProvider) {
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApiManager get() {
        return new ApiManager(apiServiceProvider.get());
    }

    public static Factory<ApiManager> create(Provider<ApiService> apiServiceProvider) {
        return new ApiManager_Factory(apiServiceProvider);
    }
}
