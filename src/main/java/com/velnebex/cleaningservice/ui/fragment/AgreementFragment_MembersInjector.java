/*
 * Dagger injector for AgreementFragment. injectMembers rejects a null target, then assigns router
 * and prefManager from their providers. The static inject methods set each field on its own, and
 * create wraps the constructor.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AgreementFragment_MembersInjector(
      Provider<Router> routerProvider, Provider<PrefManager> prefManagerProvider) {
    // Null providers are caught here only when JVM assertions are enabled.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<Router> routerProvider, Provider<PrefManager> prefManagerProvider) {
    return new AgreementFragment_MembersInjector(routerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched from the providers on every injection, so each call gets whatever the
    // bindings supply at that moment.
    instance.router = routerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectRouter(AgreementFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectPrefManager(
      AgreementFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
