/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): a navigation command that a Navigator applies.
 */
package ru.terrakok.cicerone.commands;

public interface Command {
}
