/*
 * Dagger factory that builds a new CommonInterceptor on each get call. It passes the PrefManager
 * that the provider yields at that moment.
 */
package com.velnebex.cleaningservice.data.network;

import com.velnebex.cleaningservice.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonInterceptor_Factory implements Factory<CommonInterceptor> {
  private final Provider<PrefManager> prefManagerProvider;

  public CommonInterceptor_Factory(Provider<PrefManager> prefManagerProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider surfaces later,
    // inside get.
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public CommonInterceptor get() {
    return new CommonInterceptor(prefManagerProvider.get());
  }

  public static Factory<CommonInterceptor> create(Provider<PrefManager> prefManagerProvider) {
      return new CommonInterceptor_Factory(prefManagerProvider);
  }
}
