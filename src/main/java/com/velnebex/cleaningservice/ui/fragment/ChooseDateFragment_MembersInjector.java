/*
 * Fills ChooseDateFragment's @Inject fields for Dagger with RxBus, ApiManager, RealmManager and
 * PrefManager, each taken from its own Provider at the time of injection. injectMembers sets all
 * four after rejecting a null fragment. The static inject methods set one field each from a
 * Provider passed in, without that null check.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDateFragment_MembersInjector implements MembersInjector<ChooseDateFragment> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ChooseDateFragment_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // These asserts only check anything when assertions are enabled at run time.
    assert rxBusProvider != null;
    this.rxBusProvider = rxBusProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ChooseDateFragment> create(
      Provider<RxBus> rxBusProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // Argument order must match the constructor: bus, API, Realm, then preferences.
    return new ChooseDateFragment_MembersInjector(
        rxBusProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(ChooseDateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four must be set before the presenter is built from apiManager, realmManager and
    // prefManager; onCreate runs injection before super.onCreate for this reason.
    instance.rxBus = rxBusProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * Sets only rxBus, which the fragment uses to check for observers and to send picks.
   */
  public static void injectRxBus(ChooseDateFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectApiManager(
      ChooseDateFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      ChooseDateFragment instance, Provider<RealmManager> realmManagerProvider) {
    // Whether get() returns a new or a shared instance depends on how Dagger's binding for that
    // type is scoped.
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      ChooseDateFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
