/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): applies navigation commands to the screens.
 */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommand(Command command);
}
