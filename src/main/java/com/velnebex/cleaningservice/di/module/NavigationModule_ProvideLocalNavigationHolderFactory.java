/*
 * Dagger factory exposing NavigationModule.provideLocalNavigationHolder as a
 * Factory<LocalCiceroneHolder>; it holds only the module and delegates to it on each get().
 */
package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.util.LocalCiceroneHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideLocalNavigationHolderFactory implements Factory<LocalCiceroneHolder> {
    private final NavigationModule module;

    public NavigationModule_ProvideLocalNavigationHolderFactory(NavigationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public LocalCiceroneHolder get() {
        // No dependencies are passed in, so the module alone decides whether each call yields a
        // new or shared holder, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(module.provideLocalNavigationHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalCiceroneHolder> create(NavigationModule module) {
        return new NavigationModule_ProvideLocalNavigationHolderFactory(module);
    }
}
