/*
 * Mirrors each CleanersView call to the attached views and keeps at most one command per method in
 * the history, because every command uses AddToEndSingleStrategy. Each call removes the previous
 * command with the same tag and appends the new one. The history therefore holds the latest call
 * of each method, in the order those latest calls were made. restoreState replays that reduced
 * history into a view, bringing back loading, content, error and list state after the view is
 * recreated.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.velnebex.cleaningservice.data.network.model.Cleaner;

import java.util.List;
import java.util.Set;

public class CleanersView$$State extends MvpViewState<com.velnebex.cleaningservice.presentation.view.CleanersView> implements com.velnebex.cleaningservice.presentation.view.CleanersView {
    /**
     * Shared history; with AddToEndSingleStrategy and eight distinct tags, it holds at most eight
     * commands, one per method.
     */
    private ViewCommands<com.velnebex.cleaningservice.presentation.view.CleanersView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView, Set<ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView>> currentState) {
        // The history stays empty until some method has been called at least once.
        if (mViewCommands.isEmpty()) {
            return;
        }

        // Replays in history order, skipping commands already in currentState. For example,
        // showProgress, then hideProgress, then showProgress leaves hideProgress followed by
        // showProgress in the history, so a new view ends with progress visible.
        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void loadData(
            boolean pullToRefresh) {
        LoadDataCommand loadDataCommand = new LoadDataCommand(pullToRefresh);
        // The single strategy drops any earlier loadData command here, so only the latest
        // pullToRefresh value is replayed.
        mViewCommands.beforeApply(loadDataCommand);

        // When no view is attached, the call is only recorded; it reaches a view through
        // restoreState once one attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            // Marked before the call, so restoreState will not deliver this command to this view a
            // second time.
            getCurrentState(view).add(loadDataCommand);
            view.loadData(pullToRefresh);
        }


        mViewCommands.afterApply(loadDataCommand);
    }
    @Override
    public void setCleaners(
            List<Cleaner> cleaners) {
        SetCleanersCommand setCleanersCommand = new SetCleanersCommand(cleaners);
        // Replaces any earlier setCleaners entry, so replay passes only the most recent list.
        mViewCommands.beforeApply(setCleanersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(setCleanersCommand);
            view.setCleaners(cleaners);
        }


        mViewCommands.afterApply(setCleanersCommand);
    }
    @Override
    public void showProgress(
            ) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // showProgress and hideProgress have different tags, so both can sit in the history; their
        // order there decides which one wins on replay.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }


        mViewCommands.afterApply(showProgressCommand);
    }
    @Override
    public void hideProgress(
            ) {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }


        mViewCommands.afterApply(hideProgressCommand);
    }
    @Override
    public void showContent(
            ) {
        ShowContentCommand showContentCommand = new ShowContentCommand();
        // As with progress, showContent and hideContent each keep one entry, and whichever was
        // called last comes later in the history.
        mViewCommands.beforeApply(showContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(showContentCommand);
            view.showContent();
        }


        mViewCommands.afterApply(showContentCommand);
    }
    @Override
    public void hideContent(
            ) {
        HideContentCommand hideContentCommand = new HideContentCommand();
        mViewCommands.beforeApply(hideContentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(hideContentCommand);
            view.hideContent();
        }


        mViewCommands.afterApply(hideContentCommand);
    }
    @Override
    public void showError(
            String message) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        // A second showError replaces the first, so replay shows only the latest message. A
        // hideError called afterwards is appended after it and wins.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(showErrorCommand);
            view.showError(message);
        }


        mViewCommands.afterApply(showErrorCommand);
    }
    @Override
    public void hideError(
            ) {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        mViewCommands.beforeApply(hideErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.CleanersView view : mViews) {
            getCurrentState(view).add(hideErrorCommand);
            view.hideError();
        }


        mViewCommands.afterApply(hideErrorCommand);
    }

    /**
     * Each command class below ties one view method to the AddToEndSingleStrategy tag given in its
     * constructor. Its apply calls the view and records the command in that view's current state.
     */
    public class HideErrorCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.hideError();
            getCurrentState(mvpView).add(this);

        }

    }

    public class ShowErrorCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        /**
         * Error text kept for replay and handed to the view unchanged, whatever value was passed.
         */
        public final String message;
        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.showError(message);
            getCurrentState(mvpView).add(this);

        }

    }

    public class HideContentCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        HideContentCommand() {
            super("hideContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.hideContent();
            getCurrentState(mvpView).add(this);

        }

    }

    public class ShowContentCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        ShowContentCommand() {
            super("showContent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.showContent();
            getCurrentState(mvpView).add(this);

        }

    }

    public class HideProgressCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.hideProgress();
            getCurrentState(mvpView).add(this);

        }

    }

    public class ShowProgressCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.showProgress();
            getCurrentState(mvpView).add(this);

        }

    }

    public class SetCleanersCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        /**
         * List reference captured at call time and handed to the view on every apply.
         */
        public final List<Cleaner> cleaners;
        SetCleanersCommand(List<Cleaner> cleaners) {
            super("setCleaners", AddToEndSingleStrategy.class);
            this.cleaners = cleaners;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.setCleaners(cleaners);
            getCurrentState(mvpView).add(this);

        }

    }

    public class LoadDataCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.CleanersView> {
        /**
         * Flag passed back to the view unchanged on replay.
         */
        public final boolean pullToRefresh;
        LoadDataCommand(boolean pullToRefresh) {
            // A view recreated after a load call gets loadData again on replay, with this same
            // flag.
            super("loadData", AddToEndSingleStrategy.class);
            this.pullToRefresh = pullToRefresh;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.CleanersView mvpView) {
            mvpView.loadData(pullToRefresh);
            getCurrentState(mvpView).add(this);

        }

    }
}
