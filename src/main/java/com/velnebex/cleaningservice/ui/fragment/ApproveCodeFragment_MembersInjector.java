/*
 * Fills the four @Inject fields of an ApproveCodeFragment (router, apiManager, realmManager and
 * prefManager) from Dagger providers. The providers are captured once through create or the
 * constructor. injectMembers then asks each provider for a value on every call and writes it
 * straight into the fragment's package-visible fields. The static inject methods each set one
 * field from a provider the caller supplies.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ApproveCodeFragment_MembersInjector implements MembersInjector<ApproveCodeFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ApproveCodeFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {  
    // Providers are only stored here and are not called until injection. The assert lines check
    // for null only when the JVM runs with assertions enabled.
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ApproveCodeFragment> create(
      Provider<Router> routerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {  
      return new ApproveCodeFragment_MembersInjector(routerProvider, apiManagerProvider, realmManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(ApproveCodeFragment instance) {
    // A null fragment is refused with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs again on every injection. Whether two fragments share one Router depends on the
    // provider's scope, not on this class.
    instance.router = routerProvider.get();
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check on instance, so a null fragment fails at
   * the field write with no custom message.
   */
  public static void injectRouter(ApproveCodeFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectApiManager(ApproveCodeFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(ApproveCodeFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(ApproveCodeFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
