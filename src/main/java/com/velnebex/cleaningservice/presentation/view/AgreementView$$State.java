/*
 * Records each setAgreement call in a shared command history and forwards it to every attached
 * view. The call is recorded before the attached-view check, so text set while no view is attached
 * is kept and replayed by restoreState. Each view's current-state set is updated around the call
 * so that replay skips what that view already received.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class AgreementView$$State extends MvpViewState<AgreementView> implements AgreementView
{
    /**
     * History shared by all views; AddToEndStrategy keeps every setAgreement call, so several
     * calls replay in the order they were made.
     */
    private ViewCommands<AgreementView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(AgreementView view, Set<ViewCommand<AgreementView>> currentState)
    {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setAgreement(String text)
    {

        SetAgreementCommand setAgreementCommand = new SetAgreementCommand(text);
        mViewCommands.beforeApply(setAgreementCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AgreementView view : mViews) {
            getCurrentState(view).add(setAgreementCommand);
            view.setAgreement(text);
        }

        mViewCommands.afterApply(setAgreementCommand);
    }

    public class SetAgreementCommand extends ViewCommand<AgreementView>
    {
        public final String text;

        SetAgreementCommand(String text) {
            super("setAgreement", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AgreementView mvpView) {
            mvpView.setAgreement(text);

            getCurrentState(mvpView).add(this);
        }
    }
}
