/*
 * Records each call made on a payments screen and passes it on to attached PaymentsView instances,
 * keeping a queue that restoreState replays onto a view that attaches later or is recreated. Every
 * method builds a command holding its arguments and queues it, then marks it delivered in each
 * attached view's current-state set and calls the view. All commands here use
 * AddToEndSingleStrategy, so the queue keeps at most one command of each kind, moved to the end by
 * its latest call.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.velnebex.cleaningservice.data.network.model.Payment;

import java.util.List;
import java.util.Set;

public class PaymentsView$$State extends MvpViewState<PaymentsView> implements PaymentsView {

    /**
     * Shared queue that beforeApply trims by strategy. With every command single-kind, its size
     * never exceeds the eight command types.
     */
    private ViewCommands<PaymentsView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(PaymentsView view, Set<ViewCommand<PaymentsView>> currentState) {
        if (mViewCommands.isEmpty()) {
            // nothing to restore
            return;
        }

        // Replays the surviving commands in order and skips any already in the view's current
        // state. For example, after showProgress, showContent, showProgress the replay is
        // showContent then showProgress.
        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        PaymentsView$$State.LoadDataCommand loadDataCommand
                = new PaymentsView$$State.LoadDataCommand(pullToRefresh);
        // Queuing comes first, so the newest loadData replaces any earlier one even when no view
        // is attached.
        mViewCommands.beforeApply(loadDataCommand);

        // With no attached views the command only waits in the queue, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            // Marking delivery before the call stops restoreState from repeating this load on the
            // same view.
            getCurrentState(view).add(loadDataCommand);

            view.loadData(pullToRefresh);
        }
        mViewCommands.afterApply(loadDataCommand);
    }

    @Override
    public void showProgress() {
        PaymentsView$$State.ShowProgressCommand showProgressCommand
                = new PaymentsView$$State.ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(showProgressCommand);

            view.showProgress();
        }
        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        PaymentsView$$State.HideProgressCommand hideProgressCommand
                = new PaymentsView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(hideProgressCommand);

            view.hideProgress();
        }
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(String message) {
        PaymentsView$$State.ShowErrorCommand showErrorCommand
                = new PaymentsView$$State.ShowErrorCommand(message);
        // A new showError removes the previous one from the queue, so replay shows only the latest
        // message.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(showErrorCommand);

            view.showError(message);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showContent() {
        PaymentsView$$State.ShowContentCommand showContentCommand
                = new PaymentsView$$State.ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(showContentCommand);

            view.showContent();
        }
        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void hideContent() {
        PaymentsView$$State.HideContentCommand hideContentCommand
                = new PaymentsView$$State.HideContentCommand();
        mViewCommands.beforeApply(hideContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(hideContentCommand);

            view.hideContent();
        }
        mViewCommands.afterApply(hideContentCommand);
    }

    @Override
    public void hideError() {
        PaymentsView$$State.HideErrorCommand hideErrorCommand
                = new PaymentsView$$State.HideErrorCommand();
        mViewCommands.beforeApply(hideErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(hideErrorCommand);

            view.hideError();
        }
        mViewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void setPayments(List<Payment> payments) {
        PaymentsView$$State.SetPaymentsCommand setPaymentsCommand
                = new PaymentsView$$State.SetPaymentsCommand(payments);
        // Only the newest payment list survives in the queue; a view attaching after two calls
        // receives just the second list.
        mViewCommands.beforeApply(setPaymentsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PaymentsView view : mViews) {
            getCurrentState(view).add(setPaymentsCommand);

            view.setPayments(payments);
        }
        mViewCommands.afterApply(setPaymentsCommand);
    }

    /**
     * Under AddToEndSingleStrategy, replay keeps only the latest pullToRefresh value.
     */
    public class LoadDataCommand extends ViewCommand<PaymentsView> {
        public final boolean pullToRefresh;

        LoadDataCommand(boolean pullToRefresh) {
            super("loadData", AddToEndSingleStrategy.class);
            this.pullToRefresh = pullToRefresh;
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.loadData(pullToRefresh);

            // Adding itself after the call keeps restoreState from applying it to this view again.
            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowProgressCommand extends ViewCommand<PaymentsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.showProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    public class HideProgressCommand extends ViewCommand<PaymentsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.hideProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PaymentsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.showError(message);

            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowContentCommand extends ViewCommand<PaymentsView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.showContent();

            getCurrentState(mvpView).add(this);
        }
    }

    public class HideContentCommand extends ViewCommand<PaymentsView> {
        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.hideContent();

            getCurrentState(mvpView).add(this);
        }
    }

    public class HideErrorCommand extends ViewCommand<PaymentsView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.hideError();

            getCurrentState(mvpView).add(this);
        }
    }

    public class SetPaymentsCommand extends ViewCommand<PaymentsView> {
        /**
         * The list is kept by reference as passed, so replay shows its contents as they are at
         * replay time.
         */
        public final List<Payment> payments;

        SetPaymentsCommand(List<Payment> payments) {
            super("setPayments", AddToEndSingleStrategy.class);
            this.payments = payments;
        }

        @Override
        public void apply(PaymentsView mvpView) {
            mvpView.setPayments(payments);

            getCurrentState(mvpView).add(this);
        }
    }
}
