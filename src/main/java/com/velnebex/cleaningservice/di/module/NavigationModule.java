package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.util.LocalCiceroneHolder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * One Cicerone: fragments send commands through its Router, and the resumed activity sets its
 * navigator on the NavigatorHolder.
 */
@Module
public class NavigationModule {
    private final Cicerone<Router> cicerone = Cicerone.create();

    @Provides
    @Singleton
    public Router provideRouter() {
        return cicerone.getRouter();
    }

    @Provides
    @Singleton
    public NavigatorHolder provideNavigatorHolder() {
        return cicerone.getNavigatorHolder();
    }

    @Provides
    @Singleton
    public LocalCiceroneHolder provideLocalNavigationHolder() {
        return new LocalCiceroneHolder();
    }
}
