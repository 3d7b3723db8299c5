/*
 * Fills the four dependency fields of an OrderStatusService from Dagger Provider objects. The
 * providers are captured once, through the constructor or create, and each injectMembers call
 * pulls a value from every provider and writes it into the matching field of the given service.
 * The static inject methods do the same for one field at a time, using a provider passed in by the
 * caller instead of a stored one.
 */
package com.velnebex.cleaningservice.service;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusService_MembersInjector
    implements MembersInjector<OrderStatusService> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public OrderStatusService_MembersInjector(
      Provider<ApiManager> apiManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // The asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at its first get() inside injectMembers.
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<OrderStatusService> create(
      Provider<ApiManager> apiManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // Equivalent to calling the constructor, but returned as the MembersInjector interface.
    return new OrderStatusService_MembersInjector(
        apiManagerProvider, prefManagerProvider, realmManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(OrderStatusService instance) {
    // A null service is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two injected services share a manager depends
    // on how each provider is scoped, not on this class.
    instance.apiManager = apiManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check for a null instance, so a null one fails with
   * a NullPointerException after the provider's get() has run.
   */
  public static void injectApiManager(
      OrderStatusService instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectPrefManager(
      OrderStatusService instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectRealmManager(
      OrderStatusService instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectRxBus(OrderStatusService instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
