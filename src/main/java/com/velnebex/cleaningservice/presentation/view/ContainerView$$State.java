/*
 * Passes showAlert to the attached ContainerView instances. SkipStrategy keeps the alert out of
 * the history, so it is shown once to the views attached at that moment and never replayed.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Set;

public class ContainerView$$State extends MvpViewState<com.velnebex.cleaningservice.presentation.view.ContainerView> implements com.velnebex.cleaningservice.presentation.view.ContainerView {
    private ViewCommands<com.velnebex.cleaningservice.presentation.view.ContainerView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(com.velnebex.cleaningservice.presentation.view.ContainerView mvpView, Set<ViewCommand<com.velnebex.cleaningservice.presentation.view.ContainerView>> currentState) {
        // The only command here is a skip command, so the history stays empty and restoreState
        // returns here.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void showAlert(
            String message) {
        ShowAlertCommand showAlertCommand = new ShowAlertCommand(message);
        // Nothing is stored, so an alert raised while no view is attached is not shown anywhere.
        mViewCommands.beforeApply(showAlertCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.ContainerView view : mViews) {
            // Recorded in the view's current state even though restoreState has nothing stored to
            // compare it against.
            getCurrentState(view).add(showAlertCommand);
            view.showAlert(message);
        }


        mViewCommands.afterApply(showAlertCommand);
    }

    public class ShowAlertCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ContainerView> {
        /**
         * Alert text passed to the view when apply runs.
         */
        public final String message;
        ShowAlertCommand(String message) {
            super("showAlert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ContainerView mvpView) {
            mvpView.showAlert(message);
            getCurrentState(mvpView).add(this);

        }

    }
}
