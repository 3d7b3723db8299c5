/*
 * Fills the five @Inject fields of OrderInfoFragment from the providers it is built with.
 * injectMembers sets all five in one call, while each static inject method sets a single field
 * from the provider it is given. Each field gets whatever its provider's get() returns at that
 * moment.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class OrderInfoFragment_MembersInjector
    implements MembersInjector<OrderInfoFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public OrderInfoFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at its first get().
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
   * Same as the constructor, but the return type exposes only the MembersInjector interface.
   */
  public static MembersInjector<OrderInfoFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new OrderInfoFragment_MembersInjector(
        routerProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(OrderInfoFragment instance) {
    // A null fragment is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, so a provider that throws leaves the fields after it
    // unset.
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Sets the router alone and leaves the other four fields as they are.
   */
  public static void injectRouter(
      OrderInfoFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(
      OrderInfoFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      OrderInfoFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      OrderInfoFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectRxBus(
      OrderInfoFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
