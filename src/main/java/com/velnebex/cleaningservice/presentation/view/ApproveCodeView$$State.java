/*
 * Records confirmCode and onError calls as commands in a shared history and forwards them to every
 * attached ApproveCodeView. Recording comes before the attached-view check, so a response or error
 * that arrives while no view is attached is replayed by restoreState when one attaches. Each
 * view's current-state set tracks what that view already received, so replay does not repeat it.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.response.ConfirmCodeResponse;

import java.util.Set;

public class ApproveCodeView$$State extends MvpViewState<ApproveCodeView> implements ApproveCodeView
{
    private ViewCommands<ApproveCodeView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(ApproveCodeView view, Set<ViewCommand<ApproveCodeView>> currentState)
    {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void confirmCode(ConfirmCodeResponse confirmCode)
    {

        ConfirmCodeCommand confirmCodeCommand = new ConfirmCodeCommand(confirmCode);
        // With AddToEndStrategy the response stays in the history after delivery, so a newly
        // attached view instance, whose current state lacks it, receives the same confirmation
        // again.
        mViewCommands.beforeApply(confirmCodeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ApproveCodeView view : mViews) {
            getCurrentState(view).add(confirmCodeCommand);
            view.confirmCode(confirmCode);
        }

        mViewCommands.afterApply(confirmCodeCommand);
    }

    public class ConfirmCodeCommand extends ViewCommand<ApproveCodeView>
    {
        /**
         * Holds the response reference as it was passed, so replay delivers that same object.
         */
        public final ConfirmCodeResponse confirmCode;

        ConfirmCodeCommand(ConfirmCodeResponse confirmCode) {
            super("confirmCode", AddToEndStrategy.class);
            this.confirmCode = confirmCode;
        }

        @Override
        public void apply(ApproveCodeView mvpView) {
            mvpView.confirmCode(confirmCode);

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void onError(String error)
    {

        // Errors are kept too: two failures in a row are replayed as two onError calls in that
        // order.
        OnErrorCommand onErrorCommand = new OnErrorCommand(error);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ApproveCodeView view : mViews) {
            getCurrentState(view).add(onErrorCommand);
            view.onError(error);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<ApproveCodeView>
    {
        public final String error;

        OnErrorCommand(String error) {
            super("onError", AddToEndStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(ApproveCodeView mvpView) {
            mvpView.onError(error);

            getCurrentState(mvpView).add(this);
        }
    }
}
