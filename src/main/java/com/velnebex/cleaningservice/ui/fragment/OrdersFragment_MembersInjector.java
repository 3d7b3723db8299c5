/*
 * Fills the @Inject fields of OrdersFragment for Dagger. The component hands over a Router
 * provider and an ApiManager provider, and injectMembers pulls one value from each into the
 * fragment's router and apiManager fields. The static injectRouter and injectApiManager each set a
 * single field from a provider passed in the call.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public OrdersFragment_MembersInjector(
      Provider<Router> routerProvider, Provider<ApiManager> apiManagerProvider) {
    // These checks run only when assertions are enabled, so otherwise a null provider is stored as
    // is.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<Router> routerProvider, Provider<ApiManager> apiManagerProvider) {
    return new OrdersFragment_MembersInjector(routerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // A null fragment fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRouter(OrdersFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(
      OrdersFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }
}
