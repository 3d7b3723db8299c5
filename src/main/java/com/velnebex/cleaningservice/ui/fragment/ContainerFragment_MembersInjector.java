/*
 * Fills ContainerFragment's five @Inject fields from Dagger providers. The constructor stores one
 * provider per dependency. injectMembers rejects a null fragment with a NullPointerException, then
 * calls the static inject methods in a fixed order. Each of those calls its provider's get once
 * and assigns the result to the matching field. The static methods can also fill a single field on
 * their own.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ContainerFragment_MembersInjector implements MembersInjector<ContainerFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ContainerFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails only when injectMembers calls get on it.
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
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<ContainerFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new ContainerFragment_MembersInjector(
        routerProvider,
        apiManagerProvider,
        realmManagerProvider,
        prefManagerProvider,
        rxBusProvider);
  }

  @Override
  public void injectMembers(ContainerFragment instance) {
    // Fails fast with a clear message instead of a later failure inside one of the inject methods.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field receives whatever its provider returns at this moment; with an unscoped binding,
    // that is a new instance on every injection.
    injectRouter(instance, routerProvider);
    injectApiManager(instance, apiManagerProvider);
    injectRealmManager(instance, realmManagerProvider);
    injectPrefManager(instance, prefManagerProvider);
    injectRxBus(instance, rxBusProvider);
  }

  public static void injectRouter(
      ContainerFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(
      ContainerFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      ContainerFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      ContainerFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectRxBus(
      ContainerFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
