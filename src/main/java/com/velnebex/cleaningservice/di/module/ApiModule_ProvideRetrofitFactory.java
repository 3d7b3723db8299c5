/*
 * Each call to get takes an OkHttpClient from its provider and passes it to the module's
 * provideRetrofit. The result is checked for null and returned. The module method reads the
 * base-URL system property on every call, so repeated calls to get can produce Retrofits aimed at
 * different servers if the property changes in between.
 */
package com.velnebex.cleaningservice.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hands out the Retrofit the module builds over the OkHttpClient taken from its provider.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // With assertions disabled, null arguments get through here and fail on the first call to get.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The factory keeps nothing between calls, so each call builds a new Retrofit and may also build
   * a new client with the URL-rewriting interceptor.
   */
  @Override
  public Retrofit get() {
    // A null result throws here.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }
}
