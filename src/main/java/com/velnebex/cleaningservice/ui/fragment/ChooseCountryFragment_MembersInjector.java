/*
 * Writes the router, ApiManager and PrefManager dependencies into a ChooseCountryFragment's
 * @Inject fields for Dagger. Each dependency comes from its own Provider, and get() is called at
 * injection time, once per injectMembers call. The static inject methods each set one field from a
 * Provider passed in.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ChooseCountryFragment_MembersInjector implements MembersInjector<ChooseCountryFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ChooseCountryFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // These checks only take effect when the JVM runs with assertions enabled.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ChooseCountryFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ChooseCountryFragment_MembersInjector(
        routerProvider, apiManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(ChooseCountryFragment instance) {
    if (instance == null) {
      // A null target is rejected before any Provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct writes need the fragment's fields to be non-private, as they are.
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * Sets only router; unlike injectMembers it has no explicit null check, so a null instance
   * throws NullPointerException at the field write.
   */
  public static void injectRouter(
      ChooseCountryFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(
      ChooseCountryFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectPrefManager(
      ChooseCountryFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
