/*
 * Records each onError call in a shared command history and forwards it to every attached
 * ApprovePhoneView, marking each view as having received it. restoreState replays recorded errors
 * that a view has not yet seen, so an error raised with no view attached still reaches the next
 * view that attaches.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class ApprovePhoneView$$State extends MvpViewState<ApprovePhoneView> implements ApprovePhoneView
{
    private ViewCommands<ApprovePhoneView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(ApprovePhoneView view,
        Set<ViewCommand<ApprovePhoneView>> currentState)
    {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void onError(String error)
    {

        OnErrorCommand onErrorCommand = new OnErrorCommand(error);
        // AddToEndStrategy keeps every error in the history, so repeated calls accumulate instead
        // of replacing one another and are all replayed in call order.
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ApprovePhoneView view : mViews) {
            getCurrentState(view).add(onErrorCommand);
            view.onError(error);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<ApprovePhoneView>
    {
        public final String error;

        OnErrorCommand(String error) {
            super("onError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ApprovePhoneView mvpView) {
            mvpView.onError(error);

            getCurrentState(mvpView).add(this);
        }
    }
}
