/*
 * Fills ServicesFragment's four injected fields (RxBus, ApiManager, RealmManager, PrefManager)
 * from providers passed in at construction. injectMembers refuses a null fragment and then sets
 * all four in that order. create is a static factory for the same object, and the four static
 * helpers each set one field from a provider the caller supplies.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesFragment_MembersInjector implements MembersInjector<ServicesFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ServicesFragment_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // These null checks on the providers apply only when assertions are enabled at run time;
    // without them, a null provider surfaces as a NullPointerException at the first get().
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ServicesFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ServicesFragment_MembersInjector(
        rxBusProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(ServicesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection pulls a value from each provider again. createServicesPresenter later reads
    // three of these fields, so this must run before the presenter is built.
    instance.rxBus = rxBusProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the fragment for null, so a null instance
   * fails on the field write.
   */
  public static void injectRxBus(ServicesFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectApiManager(
      ServicesFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      ServicesFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      ServicesFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
