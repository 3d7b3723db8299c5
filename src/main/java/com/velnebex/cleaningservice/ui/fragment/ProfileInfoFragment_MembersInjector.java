/*
 * Fills ProfileInfoFragment's injected router and realmManager fields from two providers.
 * injectMembers sets both at once, and the static helpers set one field each from a provider the
 * caller gives.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.RealmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ProfileInfoFragment_MembersInjector implements MembersInjector<ProfileInfoFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  public ProfileInfoFragment_MembersInjector(
      Provider<Router> routerProvider, Provider<RealmManager> realmManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
  }

  public static MembersInjector<ProfileInfoFragment> create(
      Provider<Router> routerProvider, Provider<RealmManager> realmManagerProvider) {
    return new ProfileInfoFragment_MembersInjector(routerProvider, realmManagerProvider);
  }

  @Override
  public void injectMembers(ProfileInfoFragment instance) {
    // A null fragment is refused with an explicit exception before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the fragment receives a shared or a fresh
    // instance depends on how they are scoped.
    instance.router = routerProvider.get();
    instance.realmManager = realmManagerProvider.get();
  }

  public static void injectRouter(ProfileInfoFragment instance, Provider<Router> routerProvider) {
    instance.router = routerProvider.get();
  }

  public static void injectRealmManager(
      ProfileInfoFragment instance, Provider<RealmManager> realmManagerProvider) {
    instance.realmManager = realmManagerProvider.get();
  }
}
