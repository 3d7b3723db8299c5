/*
 * Fills the fragment's router and manager fields from four providers. injectMembers pulls one
 * value from each provider and writes it into the matching package-visible field. The static
 * methods each set a single field from a given provider.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class OrderCleaningsFragment_MembersInjector implements MembersInjector<OrderCleaningsFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public OrderCleaningsFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // Assertions are checked only when enabled at runtime, so a null provider may otherwise go
    // unnoticed until get() is called.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Factory that builds the injector with all four providers.
   */
  public static MembersInjector<OrderCleaningsFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new OrderCleaningsFragment_MembersInjector(
        routerProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(OrderCleaningsFragment instance) {
    if (instance == null) {
      // A null fragment is rejected at once, before any provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * Sets only the router and leaves the other three fields untouched.
   */
  public static void injectRouter(OrderCleaningsFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  /**
   * Sets only the API manager from the given provider.
   */
  public static void injectApiManager(
      OrderCleaningsFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  /**
   * Sets only the realm manager from the given provider.
   */
  public static void injectRealmManager(
      OrderCleaningsFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  /**
   * Sets only the preference manager from the given provider.
   */
  public static void injectPrefManager(
      OrderCleaningsFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
