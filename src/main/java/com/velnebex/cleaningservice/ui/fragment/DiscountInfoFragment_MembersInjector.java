/*
 * Fills the prefManager field of a DiscountInfoFragment from a Provider, either through the
 * MembersInjector interface or through the static helper. The provider is asked again on each
 * injection, so whether the fragment gets the same PrefManager each time depends on how that
 * provider is scoped.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.velnebex.cleaningservice.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountInfoFragment_MembersInjector implements MembersInjector<DiscountInfoFragment> {
  private final Provider<PrefManager> prefManagerProvider;

  public DiscountInfoFragment_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    assert prefManagerProvider != null;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<DiscountInfoFragment> create(
      Provider<PrefManager> prefManagerProvider) {
    return new DiscountInfoFragment_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(DiscountInfoFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefManager = prefManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check the fragment for null, so a null instance
   * fails at the field write.
   */
  public static void injectPrefManager(
      DiscountInfoFragment instance, Provider<PrefManager> prefManagerProvider) {
    instance.prefManager = prefManagerProvider.get();
  }
}
