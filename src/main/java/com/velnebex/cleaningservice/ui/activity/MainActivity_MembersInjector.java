/*
 * Implements Dagger's MembersInjector for MainActivity. It fills five fields (navigatorHolder,
 * rxBus, apiManager, realmManager and prefManager) from Provider objects captured when the
 * injector is built through the constructor or create. injectMembers reads every provider and
 * assigns the fields in that order. The static inject methods each set a single field from a
 * provider the caller passes in, so one dependency can be injected again without touching the
 * others.
 */
package com.velnebex.cleaningservice.ui.activity;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MainActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at its get() in
    // injectMembers.
    assert navigatorHolderProvider != null;
    this.navigatorHolderProvider = navigatorHolderProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // Arguments must keep the constructor's order; the Provider types all differ, so a swap fails
    // to compile instead of assigning the wrong field.
    return new MainActivity_MembersInjector(
        navigatorHolderProvider,
        rxBusProvider,
        apiManagerProvider,
        realmManagerProvider,
        prefManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is read, so no field is written in that
    // case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again; whether repeated injections share one object depends on
    // the provider's scoping, not on this class.
    instance.navigatorHolder = navigatorHolderProvider.get();
    instance.rxBus = rxBusProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectNavigatorHolder(
      MainActivity instance, Provider<NavigatorHolder> navigatorHolderProvider) {
    instance.navigatorHolder = navigatorHolderProvider.get();
  }

  /**
   * These setters skip the null check, so a null instance throws a NullPointerException after the
   * provider's get() has already run.
   */
  public static void injectRxBus(MainActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectApiManager(
      MainActivity instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      MainActivity instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      MainActivity instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
