/*
 * Each call to get asks the Retrofit provider for an instance and passes it to the module's
 * provideApiService. The result is checked for null and returned. The factory stores no result, so
 * each call to get runs the module method again.
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Hands out the ApiService the module creates from the Retrofit taken from its provider.
 */
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    // An assert runs only when assertions are enabled. Otherwise a null module or provider is
    // accepted here and fails only when get is first called.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call creates the service again from whatever Retrofit the provider returns at that
   * moment.
   */
  @Override
  public ApiService get() {
    // A null result throws here.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static helper does the same as calling the constructor.
   */
  public static Factory<ApiService> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
