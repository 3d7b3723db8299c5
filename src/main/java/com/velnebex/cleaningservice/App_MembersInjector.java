/*
 * Dagger member injector that fills the package-visible prefManager field of an App instance. Each
 * injection pulls a fresh value from the provider at the moment of the call.
 */
package com.velnebex.cleaningservice;

import com.velnebex.cleaningservice.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<PrefManager> prefManagerProvider;

  public App_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<App> create(Provider<PrefManager> prefManagerProvider) {
      return new App_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Only injectMembers rejects a null instance; the static injectPrefManager assigns without a
    // check, so a null App fails there on field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefManager = prefManagerProvider.get();
  }

  public static void injectPrefManager(App instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
