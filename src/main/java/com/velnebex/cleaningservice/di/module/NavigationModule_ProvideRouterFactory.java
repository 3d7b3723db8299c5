/*
 * Dagger factory supplying the Cicerone Router by forwarding each get() to
 * NavigationModule.provideRouter.
 */
package com.velnebex.cleaningservice.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Router;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
    private final NavigationModule module;

    public NavigationModule_ProvideRouterFactory(NavigationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Router get() {
        // The module is the only source of the Router here, and a null return fails at once with
        // NullPointerException rather than being injected.
        return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Router> create(NavigationModule module) {
        return new NavigationModule_ProvideRouterFactory(module);
    }
}
