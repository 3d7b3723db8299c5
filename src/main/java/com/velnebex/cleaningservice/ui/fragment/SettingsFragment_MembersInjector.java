/*
 * Fills the fragment's three @Inject manager fields from Providers. create or the constructor
 * stores one Provider per field. injectMembers calls get() on each Provider and assigns the
 * results in the order ApiManager, RealmManager, PrefManager. Each static inject method sets a
 * single field from the Provider it is given.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null Provider is stored
    // and fails later at get().
    assert apiManagerProvider != null;
    this.apiManagerProvider = apiManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ApiManager> apiManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SettingsFragment_MembersInjector(
        apiManagerProvider, realmManagerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Rejects a null fragment with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called anew for each injected fragment. Whether it returns a shared instance
    // depends on how the Provider's binding is scoped.
    instance.apiManager = apiManagerProvider.get();
    instance.realmManager = realmManagerProvider.get();
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectApiManager(
      SettingsFragment instance, Provider<ApiManager> apiManagerProvider) {
    instance.apiManager = apiManagerProvider.get();
  }

  public static void injectRealmManager(
      SettingsFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectPrefManager(
      SettingsFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
