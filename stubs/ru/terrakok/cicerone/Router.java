/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): turns screen calls into commands for the navigator holder.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    private final NavigatorHolder navigatorHolder = new NavigatorHolder();

    NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        navigatorHolder.execute(new Forward(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        navigatorHolder.execute(new Replace(screenKey, data));
    }

    public void backTo(String screenKey) {
        navigatorHolder.execute(new BackTo(screenKey));
    }

    public void exit() {
        navigatorHolder.execute(new Back());
    }
}
