/*
 * Stand-in for the Cicerone navigation library (no registry here serves it): a navigator over the support FragmentManager: each screen is a\n * fragment in one container, and the back stack is named by screen keys.
 */
package ru.terrakok.cicerone.android;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public abstract class SupportFragmentNavigator implements Navigator {
    private final FragmentManager fragmentManager;
    private final int containerId;

    public SupportFragmentNavigator(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommand(Command command) {
        if (command instanceof Forward) {
            Forward forward = (Forward) command;
            // A null from createFragment goes straight into the transaction here, unlike Cicerone,
            // which treats it as an unknown screen and throws.
            fragmentManager.beginTransaction()
                    .replace(containerId, createFragment(forward.getScreenKey(), forward.getTransitionData()))
                    .addToBackStack(forward.getScreenKey())
                    .commit();
        } else if (command instanceof Back) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
            } else {
                exit();
            }
        } else if (command instanceof Replace) {
            Replace replace = (Replace) command;
            Fragment fragment = createFragment(replace.getScreenKey(), replace.getTransitionData());
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStackImmediate();
                fragmentManager.beginTransaction()
                        .replace(containerId, fragment)
                        .addToBackStack(replace.getScreenKey())
                        .commit();
            } else {
                fragmentManager.beginTransaction()
                        .replace(containerId, fragment)
                        .commit();
            }
        } else if (command instanceof BackTo) {
            backTo(((BackTo) command).getScreenKey());
        }
    }

    private void backTo(String screenKey) {
        if (screenKey != null) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                if (screenKey.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                    fragmentManager.popBackStackImmediate(screenKey, 0);
                    return;
                }
            }
        }
        // The root screen, or a key that is not on the stack: back to the root.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected abstract Fragment createFragment(String screenKey, Object data);

    /**
     * This stub never calls showSystemMessage, unlike Cicerone, whose navigator calls it for a
     * system-message command.
     */
    protected abstract void showSystemMessage(String message);

    protected abstract void exit();
}
