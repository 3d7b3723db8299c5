/*
 * Keeps a record of every call made on an orders screen and passes each call on to every attached
 * OrdersView, so a view that attaches later, or is recreated, can be brought up to date. Each
 * interface method wraps its arguments in a matching command object and hands it to the shared
 * command queue. If views are attached, it then marks the command as delivered in each view's
 * current-state set and calls the real view method. restoreState replays the queue onto a view.
 * All commands here use AddToEndStrategy, so every call stays queued and is replayed in its
 * original order.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.Order;

import java.util.List;
import java.util.Set;

public class OrdersView$$State extends MvpViewState<OrdersView> implements OrdersView {

    /**
     * Command queue shared by all attached views. Each command's strategy decides how beforeApply
     * changes it, and restoreState reads it back when a view needs to catch up.
     */
    private ViewCommands<OrdersView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(OrdersView view, Set<ViewCommand<OrdersView>> currentState) {
        // An empty queue means the view has missed nothing, so it is left untouched.
        if (mViewCommands.isEmpty()) {
            // nothing to restore
            return;
        }

        // Applies the queued commands to the view in queue order. Passing the set of commands the
        // view already holds keeps those from running a second time.
        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void loadData(boolean pullToRefresh, int offset) {
        OrdersView$$State.LoadDataCommand loadDataCommand
                = new OrdersView$$State.LoadDataCommand(pullToRefresh, offset);
        // The command is queued before the attached-views check, so a call made while no view is
        // attached is not lost; it waits here for restoreState.
        mViewCommands.beforeApply(loadDataCommand);

        // mViews may be null or empty when nothing is attached. Returning here also skips
        // afterApply, so afterApply runs only once the command has reached at least one view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            // Recorded as delivered before the view method runs, so a later restoreState for this
            // same view skips it instead of starting the load again.
            getCurrentState(view).add(loadDataCommand);

            view.loadData(pullToRefresh, offset);
        }
        // Called once after the loop over all views, not once per view.
        mViewCommands.afterApply(loadDataCommand);
    }

    @Override
    public void setOrders(List<Order> orders) {
        OrdersView$$State.SetOrdersCommand setOrdersCommand
                = new OrdersView$$State.SetOrdersCommand(orders);
        // Under AddToEndStrategy an earlier setOrders stays queued as well, so a newly attached
        // view receives every list in turn and ends with this one.
        mViewCommands.beforeApply(setOrdersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(setOrdersCommand);

            view.setOrders(orders);
        }
        mViewCommands.afterApply(setOrdersCommand);
    }

    @Override
    public void changeOrderStatus(int position, int orderStatus) {
        OrdersView$$State.ChangeOrderStatusCommand changeOrderStatusCommand
                = new OrdersView$$State.ChangeOrderStatusCommand(position, orderStatus);
        // position refers to the list the view holds at the time of the call. Replay keeps call
        // order, so this change is reapplied only after the same setOrders and addOrders calls
        // that came before it.
        mViewCommands.beforeApply(changeOrderStatusCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(changeOrderStatusCommand);

            view.changeOrderStatus(position, orderStatus);
        }
        mViewCommands.afterApply(changeOrderStatusCommand);
    }

    @Override
    public void showCancelFailedMessage() {
        OrdersView$$State.ShowCancelFailedMessageCommand showCancelFailedMessageCommand
                = new OrdersView$$State.ShowCancelFailedMessageCommand();
        // This message is queued like state, so any view that has not yet received it is shown it
        // during restoreState, even long after the cancel failed.
        mViewCommands.beforeApply(showCancelFailedMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(showCancelFailedMessageCommand);

            view.showCancelFailedMessage();
        }
        mViewCommands.afterApply(showCancelFailedMessageCommand);
    }

    @Override
    public void addOrders(List<Order> orders) {
        OrdersView$$State.AddOrdersCommand addOrdersCommand
                = new OrdersView$$State.AddOrdersCommand(orders);
        // Each batch of orders becomes its own queued command. After three calls, a new view
        // replays all three addOrders in order, after any setOrders queued before them.
        mViewCommands.beforeApply(addOrdersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(addOrdersCommand);

            view.addOrders(orders);
        }
        mViewCommands.afterApply(addOrdersCommand);
    }

    @Override
    public void showProgress() {
        OrdersView$$State.ShowProgressCommand showProgressCommand
                = new OrdersView$$State.ShowProgressCommand();
        // showProgress and hideProgress are both kept, so a new view replays them in call order
        // and ends hidden if hideProgress came last.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(showProgressCommand);

            view.showProgress();
        }
        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        OrdersView$$State.HideProgressCommand hideProgressCommand
                = new OrdersView$$State.HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(hideProgressCommand);

            view.hideProgress();
        }
        mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showContent() {
        OrdersView$$State.ShowContentCommand showContentCommand
                = new OrdersView$$State.ShowContentCommand();
        mViewCommands.beforeApply(showContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(showContentCommand);

            view.showContent();
        }
        mViewCommands.afterApply(showContentCommand);
    }

    @Override
    public void hideContent() {
        OrdersView$$State.HideContentCommand hideContentCommand
                = new OrdersView$$State.HideContentCommand();
        mViewCommands.beforeApply(hideContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(hideContentCommand);

            view.hideContent();
        }
        mViewCommands.afterApply(hideContentCommand);
    }

    @Override
    public void showError(String message) {
        OrdersView$$State.ShowErrorCommand showErrorCommand
                = new OrdersView$$State.ShowErrorCommand(message);
        // The message text is stored in the command, so replay shows the same text.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(showErrorCommand);

            view.showError(message);
        }
        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideError() {
        OrdersView$$State.HideErrorCommand hideErrorCommand
                = new OrdersView$$State.HideErrorCommand();
        mViewCommands.beforeApply(hideErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OrdersView view : mViews) {
            getCurrentState(view).add(hideErrorCommand);

            view.hideError();
        }
        mViewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Holds loadData's arguments so the same request can be repeated on a view during
     * restoreState. The loadData tag and AddToEndStrategy govern how the queue treats it.
     */
    public class LoadDataCommand extends ViewCommand<OrdersView> {
        public final boolean pullToRefresh;

        public final int offset;

        LoadDataCommand(boolean pullToRefresh, int offset) {
            super("loadData", AddToEndStrategy.class);
            this.pullToRefresh = pullToRefresh;
            this.offset = offset;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.loadData(pullToRefresh, offset);

            // apply is what restoreState runs. It adds itself to the view's current state, just as
            // the direct call path does, so each view receives the command only once.
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetOrdersCommand extends ViewCommand<OrdersView> {
        /**
         * The list reference is kept as passed, not copied, so later changes the caller makes to
         * that list show up when the command is replayed.
         */
        public final List<Order> orders;

        SetOrdersCommand(List<Order> orders) {
            super("setOrders", AddToEndStrategy.class);
            this.orders = orders;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.setOrders(orders);

            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Replaying this after the list commands restores the item's status at the same index it had
     * when the call was made.
     */
    public class ChangeOrderStatusCommand extends ViewCommand<OrdersView> {
        public final int position;

        public final int orderStatus;

        ChangeOrderStatusCommand(int position, int orderStatus) {
            super("changeOrderStatus", AddToEndStrategy.class);
            this.position = position;
            this.orderStatus = orderStatus;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.changeOrderStatus(position, orderStatus);

            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Carries no data; on replay it shows the cancel-failure message again on a view that has not
     * yet received it.
     */
    public class ShowCancelFailedMessageCommand extends ViewCommand<OrdersView> {
        ShowCancelFailedMessageCommand() {
            super("showCancelFailedMessage", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showCancelFailedMessage();

            getCurrentState(mvpView).add(this);
        }
    }

    public class AddOrdersCommand extends ViewCommand<OrdersView> {
        public final List<Order> orders;

        AddOrdersCommand(List<Order> orders) {
            super("addOrders", AddToEndStrategy.class);
            this.orders = orders;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.addOrders(orders);

            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowProgressCommand extends ViewCommand<OrdersView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    public class HideProgressCommand extends ViewCommand<OrdersView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.hideProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowContentCommand extends ViewCommand<OrdersView> {
        ShowContentCommand() {
            super("showContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showContent();

            getCurrentState(mvpView).add(this);
        }
    }

    public class HideContentCommand extends ViewCommand<OrdersView> {
        HideContentCommand() {
            super("hideContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.hideContent();

            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Error text is captured at call time, so every replay shows the message from this call even
     * if a newer showError is queued after it.
     */
    public class ShowErrorCommand extends ViewCommand<OrdersView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.showError(message);

            getCurrentState(mvpView).add(this);
        }
    }

    public class HideErrorCommand extends ViewCommand<OrdersView> {
        HideErrorCommand() {
            super("hideError", AddToEndStrategy.class);
        }

        @Override
        public void apply(OrdersView mvpView) {
            mvpView.hideError();

            getCurrentState(mvpView).add(this);
        }
    }
}
