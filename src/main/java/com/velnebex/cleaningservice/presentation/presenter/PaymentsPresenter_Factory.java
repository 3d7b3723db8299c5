/*
 * Dagger factory for PaymentsPresenter. Each get pulls an ApiManager from its provider, calls the
 * constructor with it, and then runs the members injector on the new object. The static create
 * method builds the factory from those two dependencies.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.velnebex.cleaningservice.managers.ApiManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentsPresenter_Factory
    implements Factory<PaymentsPresenter> {
  private final MembersInjector<PaymentsPresenter> paymentsPresenterMembersInjector;

  private final Provider<ApiManager> apiManagerProvider;

  public PaymentsPresenter_Factory(
      MembersInjector<PaymentsPresenter> paymentsPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider) {
    // These null checks run only when assertions are enabled.
    assert paymentsPresenterMembersInjector != null;
    this.paymentsPresenterMembersInjector = paymentsPresenterMembersInjector;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Constructor injection runs first and member injection second, so injected fields are set
    // only after the constructor has finished.
    return MembersInjectors.injectMembers(
        paymentsPresenterMembersInjector,
        new PaymentsPresenter(apiManagerProvider.get()));
  }

  public static Factory<PaymentsPresenter> create(
      MembersInjector<PaymentsPresenter> paymentsPresenterMembersInjector,
      Provider<ApiManager> apiManagerProvider) {
    return new PaymentsPresenter_Factory(paymentsPresenterMembersInjector, apiManagerProvider);
  }
}
