/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): holds the navigator that is active now; commands sent while none is set wait\n * and are applied once one is set.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

import java.util.ArrayDeque;
import java.util.Queue;

public class NavigatorHolder {
    private final Queue<Command> pending = new ArrayDeque<>();
    private Navigator navigator;

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) {
            this.navigator.applyCommand(pending.poll());
        }
    }

    public void removeNavigator() {
        navigator = null;
    }

    void execute(Command command) {
        if (navigator != null) {
            navigator.applyCommand(command);
        } else {
            pending.add(command);
        }
    }
}
