/*
 * Dagger factory that creates a new OauthInterceptor on every get call. It passes the String the
 * token provider yields at that moment; create wraps a provider into such a factory.
 */
package com.velnebex.cleaningservice.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OauthInterceptor_Factory implements Factory<OauthInterceptor> {
  private final Provider<String> tokenProvider;

  public OauthInterceptor_Factory(Provider<String> tokenProvider) {
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public OauthInterceptor get() {
    return new OauthInterceptor(tokenProvider.get());
  }

  public static Factory<OauthInterceptor> create(Provider<String> tokenProvider) {
      return new OauthInterceptor_Factory(tokenProvider);
  }
}
