/*
 * Fills ApprovePhoneFragment's two @Inject fields, router and prefManager, from Dagger providers
 * captured at construction. injectMembers asks each provider for a value on every call. Both
 * fields must be set before createApprovePhonePresenter runs, since it passes them to the
 * presenter.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ApprovePhoneFragment_MembersInjector implements MembersInjector<ApprovePhoneFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ApprovePhoneFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider) {  
    // Providers are stored uncalled. The asserts check for null only when assertions are enabled.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ApprovePhoneFragment> create(
      Provider<Router> routerProvider,
      Provider<PrefManager> prefManagerProvider) {  
      return new ApprovePhoneFragment_MembersInjector(routerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(ApprovePhoneFragment instance) {
    // Null is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = routerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * These single-field helpers skip the null check that injectMembers makes, so a null fragment
   * fails at the field write.
   */
  public static void injectRouter(ApprovePhoneFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectPrefManager(ApprovePhoneFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
