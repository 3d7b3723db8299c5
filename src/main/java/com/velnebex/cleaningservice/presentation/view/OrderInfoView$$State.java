/*
 * Relays the order-info screen's two calls, profile info and order price with payment date, to
 * attached OrderInfoView instances through a shared command queue. Queued commands are replayed to
 * a view that attaches later. Both commands use AddToEndStrategy, so each call stays queued and
 * replay repeats the calls in order.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;

import java.util.Iterator;
import java.util.Set;

public class OrderInfoView$$State extends MvpViewState<OrderInfoView> implements OrderInfoView
{
    /**
     * Shared history of both command kinds, replayed by restoreState.
     */
    private ViewCommands<OrderInfoView> mViewCommands = new ViewCommands<OrderInfoView>();

    @Override
    public void restoreState(OrderInfoView view, Set<ViewCommand<OrderInfoView>> currentState) {
        // Nothing has been queued, so there is nothing to restore.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setProfileInfo(ProfileInfoResponse profileInfo) {
        SetProfileInfoCommand setProfileInfoCommand = new SetProfileInfoCommand(profileInfo);
        // The command is queued before the view check, so profile info set while detached still
        // reaches the next view that attaches.
        mViewCommands.beforeApply(setProfileInfoCommand);

        // Without views the command only waits in the queue, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<OrderInfoView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            OrderInfoView view = viewIterator.next();
            // The command is recorded in the view's applied set before delivery, so reapply skips
            // it for this view.
            getCurrentState(view).add(setProfileInfoCommand);
            view.setProfileInfo(profileInfo);
        }

        mViewCommands.afterApply(setProfileInfoCommand);
    }

    @Override
    public void onOrderInfo(float price, long paymentDate) {
        // price and paymentDate are stored as cost and date on the command, and replay passes them
        // back in the same order; for example, 12.5f and 1000L replay as onOrderInfo(12.5f,
        // 1000L).
        OnOrderInfoCommand onOrderInfoCommand = new OnOrderInfoCommand(price, paymentDate);
        mViewCommands.beforeApply(onOrderInfoCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<OrderInfoView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            OrderInfoView view = viewIterator.next();
            getCurrentState(view).add(onOrderInfoCommand);
            view.onOrderInfo(price, paymentDate);
        }

        mViewCommands.afterApply(onOrderInfoCommand);
    }

    public  class SetProfileInfoCommand extends ViewCommand<OrderInfoView> {
        public final ProfileInfoResponse info;

        SetProfileInfoCommand(ProfileInfoResponse info)
        {
            super("setProfileInfo", AddToEndStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(OrderInfoView mvpView) {
            mvpView.setProfileInfo(info);
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * cost and date hold the values exactly as passed, with no conversion here.
     */
    public  class OnOrderInfoCommand extends ViewCommand<OrderInfoView> {
        public final float cost;
        public final long date;

        OnOrderInfoCommand(float cost, long date)
        {
            super("onOrderInfo", AddToEndStrategy.class);
            this.cost = cost;
            this.date = date;
        }

        @Override
        public void apply(OrderInfoView mvpView) {
            mvpView.onOrderInfo(cost, date);
            getCurrentState(mvpView).add(this);
        }
    }
}
