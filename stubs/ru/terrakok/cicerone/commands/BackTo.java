/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): goes back to the screen with the given key; null goes back to the root.
 */
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
