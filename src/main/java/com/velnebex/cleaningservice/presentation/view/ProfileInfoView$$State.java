/*
 * Passes initFields calls on to attached ProfileInfoView instances and queues them, so a view that
 * attaches later receives the profile data through restoreState. Its single command uses
 * AddToEndSingleStrategy, so only the most recent profile object is kept: calling initFields twice
 * before any view attaches replays just the second.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;

import java.util.Set;

public class ProfileInfoView$$State extends MvpViewState<ProfileInfoView> implements ProfileInfoView {

    /**
     * Holds at most one InitFieldsCommand, since every command here is of that one kind.
     */
    private ViewCommands<ProfileInfoView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(ProfileInfoView view, Set<ViewCommand<ProfileInfoView>> currentState) {
        if (mViewCommands.isEmpty()) {
            // nothing to restore
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void initFields(ProfileInfoRealm profileInfoRealm) {
        ProfileInfoView$$State.InitFieldsCommand initFieldsCommand
                = new ProfileInfoView$$State.InitFieldsCommand(profileInfoRealm);
        // Queued before the attached-views check, so the profile reaches a view that attaches
        // later.
        mViewCommands.beforeApply(initFieldsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ProfileInfoView view : mViews) {
            // Marked as delivered first, so restoreState does not fill this view's fields a second
            // time.
            getCurrentState(view).add(initFieldsCommand);

            view.initFields(profileInfoRealm);
        }
        mViewCommands.afterApply(initFieldsCommand);
    }

    public class InitFieldsCommand extends ViewCommand<ProfileInfoView> {
        public final ProfileInfoRealm profileInfoRealm;

        InitFieldsCommand(ProfileInfoRealm profileInfoRealm) {
            super("initFields", AddToEndSingleStrategy.class);
            // The profile object is stored as passed, without a copy, and is replayed as it stands
            // at that time.
            this.profileInfoRealm = profileInfoRealm;
        }

        @Override
        public void apply(ProfileInfoView mvpView) {
            mvpView.initFields(profileInfoRealm);

            getCurrentState(mvpView).add(this);
        }
    }
}
