/*
 * Dagger factory that turns ApiModule.provideApiManager into a Factory<ApiManager>: each get()
 * asks the service provider for an ApiService, hands it to the module and returns the result.
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.data.network.ApiService;
import com.velnebex.cleaningservice.managers.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory implements Factory<ApiManager> {
    private final ApiModule module;
    private final Provider<ApiService> serviceProvider;

    public ApiModule_ProvideApiManagerFactory(ApiModule module, Provider<ApiService> serviceProvider) {
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ApiManager get() {
        // A fresh ApiService is fetched from the provider on every call, and a null from the
        // module raises NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideApiManager(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiManager> create(ApiModule module, Provider<ApiService> serviceProvider) {
        return new ApiModule_ProvideApiManagerFactory(module, serviceProvider);
    }
}
