/*
 * Stands in for every EditProfileInfoView attached to a presenter. Each interface call is wrapped
 * in a command object, recorded in one shared ViewCommands queue, delivered to each attached view
 * and marked in that view's current-state set. When a view attaches again, restoreState replays
 * the queued commands it has not yet received, so filled fields and save-failure notices reach a
 * recreated view. Both commands use AddToEndStrategy, so repeated calls pile up and are replayed
 * in call order.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;

import java.util.Iterator;
import java.util.Set;

public class EditProfileInfoView$$State extends MvpViewState<EditProfileInfoView> implements EditProfileInfoView
{
    /**
     * Command history shared by all attached views; restoreState replays from it, and each call's
     * strategy decides how the call changes it.
     */
    private ViewCommands<EditProfileInfoView> mViewCommands = new ViewCommands<EditProfileInfoView>();

    @Override
    public void restoreState(EditProfileInfoView view, Set<ViewCommand<EditProfileInfoView>> currentState) {
        // An empty queue means no call was ever recorded, so there is nothing to replay.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void initFields(ProfileInfoRealm profileInfoRealm) {
        InitFieldsCommand initFieldsCommand = new InitFieldsCommand(profileInfoRealm);
        // The command is queued before the no-view check, so a call made while no view is attached
        // is still delivered on the next attach.
        mViewCommands.beforeApply(initFieldsCommand);

        // With no view attached the method ends here, so the command stays queued and afterApply
        // does not run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<EditProfileInfoView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            EditProfileInfoView view = viewIterator.next();
            // The command is marked as applied before delivery, so a later reapply against this
            // view's state set does not send it a second time.
            getCurrentState(view).add(initFieldsCommand);
            view.initFields(profileInfoRealm);
        }

        mViewCommands.afterApply(initFieldsCommand);
    }

    @Override
    public void onSaveFailed() {
        OnSaveFailedCommand onSaveFailedCommand = new OnSaveFailedCommand();
        mViewCommands.beforeApply(onSaveFailedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<EditProfileInfoView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            EditProfileInfoView view = viewIterator.next();
            getCurrentState(view).add(onSaveFailedCommand);
            view.onSaveFailed();
        }

        mViewCommands.afterApply(onSaveFailedCommand);
    }

    /**
     * Carries the profile record given to initFields and hands that same reference back on replay;
     * under AddToEndStrategy every such call is kept.
     */
    public  class InitFieldsCommand extends ViewCommand<EditProfileInfoView> {
        public final ProfileInfoRealm profileInfo;

        InitFieldsCommand(ProfileInfoRealm profileInfo)
        {
            super("initFields", AddToEndStrategy.class);
            this.profileInfo = profileInfo;
        }

        @Override
        public void apply(EditProfileInfoView mvpView) {
            mvpView.initFields(profileInfo);
            getCurrentState(mvpView).add(this);
        }
    }

    public  class OnSaveFailedCommand extends ViewCommand<EditProfileInfoView> {
        OnSaveFailedCommand()
        {
            super("onSaveFailed", AddToEndStrategy.class);
        }

        @Override
        public void apply(EditProfileInfoView mvpView) {
            mvpView.onSaveFailed();
            getCurrentState(mvpView).add(this);
        }
    }
}
