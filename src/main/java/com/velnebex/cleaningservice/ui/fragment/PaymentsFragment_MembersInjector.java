/*
 * Sets the single @Inject field of PaymentsFragment for Dagger. injectMembers takes one ApiManager
 * from the provider given at construction and stores it in apiManager. The static injectApiManager
 * does the same with a provider passed in each call.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFragment_MembersInjector implements MembersInjector<PaymentsFragment> {
  private final Provider<ApiManager> apiManagerProvider;

  public PaymentsFragment_MembersInjector(Provider<ApiManager> apiManagerProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider is stored as
    // is.
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<PaymentsFragment> create(Provider<ApiManager> apiManagerProvider) {
    return new PaymentsFragment_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    // A null fragment throws here, before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectApiManager(
      PaymentsFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }
}
