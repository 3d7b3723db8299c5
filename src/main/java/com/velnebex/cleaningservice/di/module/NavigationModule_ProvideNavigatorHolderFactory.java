/*
 * Dagger factory that supplies the Cicerone NavigatorHolder by delegating each get() to
 * NavigationModule.provideNavigatorHolder.
 */
package com.velnebex.cleaningservice.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule_ProvideNavigatorHolderFactory implements Factory<NavigatorHolder> {
    private final NavigationModule module;

    public NavigationModule_ProvideNavigatorHolderFactory(NavigationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NavigatorHolder get() {
        // Whether callers share one holder is up to the module or an enclosing scoped provider;
        // this call only forwards and rejects null with NullPointerException.
        return Preconditions.checkNotNull(module.provideNavigatorHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NavigatorHolder> create(NavigationModule module) {
        return new NavigationModule_ProvideNavigatorHolderFactory(module);
    }
}
