/*
 * Wraps the order-cleanings screen calls (set the order, show or hide progress, report a cleaning
 * approval) in commands. Each command is sent to the attached views and kept for replay to a view
 * that attaches later. Every command uses AddToEndStrategy, so the queue keeps the full sequence:
 * a view restored after showProgress then hideProgress receives both, with hide last. Call
 * arguments are stored in final fields on the command, so replay passes the same values.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.Order;

import java.util.Iterator;
import java.util.Set;

public class OrderCleaningsView$$State extends MvpViewState<OrderCleaningsView> implements OrderCleaningsView
{
    /**
     * One queue for all attached views; with AddToEndStrategy throughout, it only grows as calls
     * arrive.
     */
    private ViewCommands<OrderCleaningsView> mViewCommands = new ViewCommands<OrderCleaningsView>();

    @Override
    public void restoreState(OrderCleaningsView view, Set<ViewCommand<OrderCleaningsView>> currentState) {
        // Nothing has been recorded yet, so no replay happens.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setOrder(Order order) {
        SetOrderCommand setOrderCommand = new SetOrderCommand(order);
        // A new order does not replace an older one in the queue, so both are replayed, older
        // first.
        mViewCommands.beforeApply(setOrderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<OrderCleaningsView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            OrderCleaningsView view = viewIterator.next();
            getCurrentState(view).add(setOrderCommand);
            view.setOrder(order);
        }

        mViewCommands.afterApply(setOrderCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Progress is replayed as a history, not as a single flag: show, hide, show replays all
        // three, and show is the view's last call.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<OrderCleaningsView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            OrderCleaningsView view = viewIterator.next();
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        // No view is attached: the command stays queued for the next attach and afterApply is
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<OrderCleaningsView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            OrderCleaningsView view = viewIterator.next();
            // Marking before the call keeps reapply from sending this command to this view again.
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void cleaningApproved(String comment, int approveStatus, int position) {
        CleaningApprovedCommand cleaningApprovedCommand = new CleaningApprovedCommand(comment, approveStatus, position);
        // Each approval is queued with its comment, status and position, so approvals for
        // positions 2 and 5 both replay in the order they were made.
        mViewCommands.beforeApply(cleaningApprovedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<OrderCleaningsView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            OrderCleaningsView view = viewIterator.next();
            getCurrentState(view).add(cleaningApprovedCommand);
            view.cleaningApproved(comment, approveStatus, position);
        }

        mViewCommands.afterApply(cleaningApprovedCommand);
    }

    /**
     * Holds the Order reference from setOrder and hands that same reference back on replay.
     */
    public  class SetOrderCommand extends ViewCommand<OrderCleaningsView> {
        public final Order order;

        SetOrderCommand(Order order)
        {
            super("setOrder", AddToEndStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(OrderCleaningsView mvpView) {
            mvpView.setOrder(order);
            getCurrentState(mvpView).add(this);
        }
    }

    public  class ShowProgressCommand extends ViewCommand<OrderCleaningsView> {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrderCleaningsView mvpView) {
            mvpView.showProgress();
            getCurrentState(mvpView).add(this);
        }
    }

    public  class HideProgressCommand extends ViewCommand<OrderCleaningsView> {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrderCleaningsView mvpView) {
            mvpView.hideProgress();
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Captures the three approval arguments as given; position and approveStatus are passed
     * through unchanged, with no range check here.
     */
    public  class CleaningApprovedCommand extends ViewCommand<OrderCleaningsView> {
        public final String comment;
        public final int approveStatus;
        public final int position;

        CleaningApprovedCommand(String comment, int approveStatus, int position)
        {
            super("cleaningApproved", AddToEndStrategy.class);
            this.comment = comment;
            this.approveStatus = approveStatus;
            this.position = position;
        }

        @Override
        public void apply(OrderCleaningsView mvpView) {
            mvpView.cleaningApproved(comment, approveStatus, position);
            getCurrentState(mvpView).add(this);
        }
    }
}
