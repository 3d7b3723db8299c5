/*
 * Forwards setHours to the attached ChooseDateView instances under SkipStrategy, so no hours are
 * ever stored for replay. A view that attaches after the call receives nothing from restoreState,
 * and a call made while no view is attached is lost.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDateTime;

public class ChooseDateView$$State extends MvpViewState<com.velnebex.cleaningservice.presentation.view.ChooseDateView> implements com.velnebex.cleaningservice.presentation.view.ChooseDateView {
    private ViewCommands<com.velnebex.cleaningservice.presentation.view.ChooseDateView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(com.velnebex.cleaningservice.presentation.view.ChooseDateView mvpView, Set<ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseDateView>> currentState) {
        // SetHoursCommand is the only command here and uses SkipStrategy, so the history stays
        // empty and this return is taken.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void setHours(
            List<LocalDateTime> workSchedules) {
        SetHoursCommand setHoursCommand = new SetHoursCommand(workSchedules);
        // The skip strategy leaves the history untouched.
        mViewCommands.beforeApply(setHoursCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.ChooseDateView view : mViews) {
            // The command is recorded as applied to this view even though the history never holds
            // it.
            getCurrentState(view).add(setHoursCommand);
            view.setHours(workSchedules);
        }


        mViewCommands.afterApply(setHoursCommand);
    }

    public class SetHoursCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseDateView> {
        /**
         * Schedule entries passed by reference to the view when apply runs.
         */
        public final List<LocalDateTime> workSchedules;
        SetHoursCommand(List<LocalDateTime> workSchedules) {
            super("setHours", SkipStrategy.class);
            this.workSchedules = workSchedules;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ChooseDateView mvpView) {
            mvpView.setHours(workSchedules);
            getCurrentState(mvpView).add(this);

        }

    }
}
