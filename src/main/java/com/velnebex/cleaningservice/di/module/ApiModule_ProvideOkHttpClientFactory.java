/*
 * Dagger factory that builds the OkHttpClient through ApiModule.provideOkHttpClient, feeding it a
 * CommonInterceptor taken from the injected provider each time get() runs.
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.data.network.CommonInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;
  private final Provider<CommonInterceptor> commonInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module, Provider<CommonInterceptor> commonInterceptorProvider) {
    // The assert checks only run when Java assertions are enabled; otherwise a null module or
    // provider shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert commonInterceptorProvider != null;
    this.commonInterceptorProvider = commonInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is called on every invocation; any reuse of one client depends on how this
    // factory is wrapped.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(commonInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<CommonInterceptor> commonInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, commonInterceptorProvider);
  }
}
