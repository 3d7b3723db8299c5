/*
 * Relays order cost and clean interval updates to attached CleaningIntervalView instances and
 * records them for replay. Both commands use AddToEndStrategy, so every call is appended and none
 * is removed. restoreState then replays the whole sequence into a newly attached view.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;

import java.util.List;
import java.util.Set;

public class CleaningIntervalView$$State extends MvpViewState<com.velnebex.cleaningservice.presentation.view.CleaningIntervalView> implements com.velnebex.cleaningservice.presentation.view.CleaningIntervalView {
    private ViewCommands<com.velnebex.cleaningservice.presentation.view.CleaningIntervalView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(com.velnebex.cleaningservice.presentation.view.CleaningIntervalView mvpView, Set<ViewCommand<com.velnebex.cleaningservice.presentation.view.CleaningIntervalView>> currentState) {
        // No calls yet, so there is nothing to replay.
        if (mViewCommands.isEmpty()) {
            return;
        }

        // Replays every recorded call in order, skipping ones this view already has. For example,
        // onOrderCost(10.0) then onOrderCost(25.5) are both replayed, and the view ends showing
        // 25.5 because it comes last.
        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void onOrderCost(
            double orderCost) {
        OnOrderCostCommand onOrderCostCommand = new OnOrderCostCommand(orderCost);
        // AddToEndStrategy appends without removing older cost commands, so the history grows by
        // one entry per call for as long as this state object lives.
        mViewCommands.beforeApply(onOrderCostCommand);

        // A cost reported before any view attaches is still stored and delivered through
        // restoreState.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleaningIntervalView view : mViews) {
            getCurrentState(view).add(onOrderCostCommand);
            view.onOrderCost(orderCost);
        }


        mViewCommands.afterApply(onOrderCostCommand);
    }
    @Override
    public void setCleanIntervals(
            List<CleanInterval> cleanIntervals) {
        SetCleanIntervalsCommand setCleanIntervalsCommand = new SetCleanIntervalsCommand(cleanIntervals);
        // Appended like the cost command, so interval lists and costs are replayed interleaved, in
        // the order they were called.
        mViewCommands.beforeApply(setCleanIntervalsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleaningIntervalView view : mViews) {
            getCurrentState(view).add(setCleanIntervalsCommand);
            view.setCleanIntervals(cleanIntervals);
        }


        mViewCommands.afterApply(setCleanIntervalsCommand);
    }

    public class SetCleanIntervalsCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleaningIntervalView> {
        /**
         * Interval list reference handed to the view on each apply.
         */
        public final List<CleanInterval> cleanIntervals;
        SetCleanIntervalsCommand(List<CleanInterval> cleanIntervals) {
            super("setCleanIntervals", AddToEndStrategy.class);
            this.cleanIntervals = cleanIntervals;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleaningIntervalView mvpView) {
            mvpView.setCleanIntervals(cleanIntervals);
            getCurrentState(mvpView).add(this);

        }

    }

    public class OnOrderCostCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleaningIntervalView> {
        /**
         * Cost kept as a primitive double, so replay passes exactly the number received.
         */
        public final double orderCost;
        OnOrderCostCommand(double orderCost) {
            super("onOrderCost", AddToEndStrategy.class);
            this.orderCost = orderCost;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleaningIntervalView mvpView) {
            mvpView.onOrderCost(orderCost);
            getCurrentState(mvpView).add(this);

        }

    }
}
