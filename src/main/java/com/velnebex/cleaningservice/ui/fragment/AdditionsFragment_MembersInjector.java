/*
 * Dagger members injector for AdditionsFragment. It keeps one provider per injected field.
 * injectMembers takes a value from each provider and assigns rxBus, apiManager, realmManager and
 * prefManager directly, which is why those fields are not private. The static inject methods each
 * set one field from a given provider, and create only wraps the constructor.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionsFragment_MembersInjector implements MembersInjector<AdditionsFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AdditionsFragment_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // These asserts check for null providers only when JVM assertions are enabled; otherwise the
    // constructor stores whatever it is given.
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AdditionsFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AdditionsFragment_MembersInjector(
        rxBusProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(AdditionsFragment instance) {
    // A null target is rejected before any field is assigned, so injection never stops halfway
    // through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider at injection time. Whether the same instance comes back on a
    // later call depends on how that binding is scoped.
    instance.rxBus = rxBusProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectRxBus(AdditionsFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectApiManager(
      AdditionsFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      AdditionsFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      AdditionsFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
