/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): closes the current screen.
 */
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
