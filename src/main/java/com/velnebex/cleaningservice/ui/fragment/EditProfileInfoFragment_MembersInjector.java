/*
 * Fills the five injected fields of EditProfileInfoFragment from their Providers: the router, the
 * API, Realm and preference managers, and the event bus. The constructor keeps the providers.
 * injectMembers asks each provider for a value in turn, and each static inject helper sets one
 * field from the provider it is given. Nothing is cached here, so every injection takes whatever
 * each provider returns at that moment.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class EditProfileInfoFragment_MembersInjector
    implements MembersInjector<EditProfileInfoFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public EditProfileInfoFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {
    // These asserts take effect only when assertions are enabled. Otherwise a null provider is
    // stored, and the failure shows up at its first get call.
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
   * This factory adds no checks beyond those in the constructor.
   */
  public static MembersInjector<EditProfileInfoFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new EditProfileInfoFragment_MembersInjector(
        routerProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(EditProfileInfoFragment instance) {
    // The null check comes before any provider is queried, so no provider is called for a null
    // fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the fields before it are already
    // set and the rest keep their old values.
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
    instance.rxBus = rxBusProvider.get();
  }

  /**
   * The static helpers each set one field. Unlike injectMembers, they do not check the fragment
   * for null, so a null instance fails at the field write.
   */
  public static void injectRouter(
      EditProfileInfoFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(
      EditProfileInfoFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      EditProfileInfoFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      EditProfileInfoFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectRxBus(
      EditProfileInfoFragment instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }
}
