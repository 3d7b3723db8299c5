/*
 * Fills ChooseCityFragment's five @Inject fields (router, apiManager, realmManager, prefManager
 * and rxBus) from Dagger providers held since construction. injectMembers refuses a null fragment,
 * then asks each provider for a value in that order and writes it into the package-visible field.
 * The static per-field methods let a single field be set from any provider. All five fields must
 * be set before createChooseCityPresenter runs, since it passes every one of them to
 * ChooseCityPresenter.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ChooseCityFragment_MembersInjector implements MembersInjector<ChooseCityFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ChooseCityFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {  
    // Providers are stored, not called, so no value is produced until injection. The asserts check
    // for null only when assertions are enabled.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Arguments follow the constructor's order. Because each provider has a distinct type parameter,
   * a mix-up fails to compile.
   */
  public static MembersInjector<ChooseCityFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {  
      return new ChooseCityFragment_MembersInjector(routerProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ChooseCityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs on every injection; whether the result is shared across fragments depends on
    // the provider's scope.
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * These helpers skip the null check on instance, so a null fragment fails at the field write.
   */
  public static void injectRouter(ChooseCityFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(ChooseCityFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(ChooseCityFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(ChooseCityFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * rxBus is the one field this injector sets that ApproveCodeFragment's injector does not.
   */
  public static void injectRxBus(ChooseCityFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
