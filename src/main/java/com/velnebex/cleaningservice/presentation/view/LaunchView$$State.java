/*
 * Routes the three launch navigation calls (choose country, agreement, main activity) through a
 * command queue. Each attached LaunchView receives them at once, and a view that attaches later
 * receives them by replay. Every command here uses AddToEndSingleStrategy, which matches the
 * interface's annotation. A new call drops any queued command with the same tag and appends
 * itself, so the queue holds at most one of each navigation command, ordered by their latest
 * calls. restoreState hands the queue and the view's applied set to reapply.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.Iterator;
import java.util.Set;

public class LaunchView$$State extends MvpViewState<LaunchView> implements LaunchView
{
    /**
     * History shared by every attached view; beforeApply edits it according to each command's
     * strategy.
     */
    private ViewCommands<LaunchView> mViewCommands = new ViewCommands<LaunchView>();

    @Override
    public void restoreState(LaunchView view, Set<ViewCommand<LaunchView>> currentState) {
        // Nothing has been queued yet, so a newly attached view gets no navigation replayed.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void openChooseCountry() {
        OpenChooseCountryCommand openChooseCountryCommand = new OpenChooseCountryCommand();
        // Under AddToEndSingleStrategy, any older openChooseCountry entry is removed here before
        // this one joins the queue.
        mViewCommands.beforeApply(openChooseCountryCommand);

        // With no view attached, the command stays queued and opens on the next attach; afterApply
        // is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<LaunchView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            LaunchView view = viewIterator.next();
            // The command is marked in this view's applied set first, so reapply will not fire the
            // same navigation again for this view.
            getCurrentState(view).add(openChooseCountryCommand);
            view.openChooseCountry();
        }

        // This runs only after at least one view has received the command.
        mViewCommands.afterApply(openChooseCountryCommand);
    }

    @Override
    public void openAgreementFragment() {
        OpenAgreementFragmentCommand openAgreementFragmentCommand = new OpenAgreementFragmentCommand();
        mViewCommands.beforeApply(openAgreementFragmentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<LaunchView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            LaunchView view = viewIterator.next();
            getCurrentState(view).add(openAgreementFragmentCommand);
            view.openAgreementFragment();
        }

        mViewCommands.afterApply(openAgreementFragmentCommand);
    }

    @Override
    public void openMainActivity() {
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        mViewCommands.beforeApply(openMainActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<LaunchView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            LaunchView view = viewIterator.next();
            getCurrentState(view).add(openMainActivityCommand);
            view.openMainActivity();
        }

        mViewCommands.afterApply(openMainActivityCommand);
    }

    /**
     * AddToEndSingleStrategy matches on the tag openMainActivity to find the older entry to drop.
     * Example: calls to openChooseCountry, then openMainActivity, then openChooseCountry change
     * the queue to [CC], then [CC, MA], then [MA, CC].
     */
    public  class OpenMainActivityCommand extends ViewCommand<LaunchView> {
        OpenMainActivityCommand()
        {
            super("openMainActivity", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LaunchView mvpView) {
            mvpView.openMainActivity();
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Has no arguments, so replay only repeats the navigation; a second call just moves this entry
     * to the end of the queue.
     */
    public  class OpenAgreementFragmentCommand extends ViewCommand<LaunchView> {
        OpenAgreementFragmentCommand()
        {
            super("openAgreementFragment", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LaunchView mvpView) {
            mvpView.openAgreementFragment();
            getCurrentState(mvpView).add(this);
        }
    }

    public  class OpenChooseCountryCommand extends ViewCommand<LaunchView> {
        OpenChooseCountryCommand()
        {
            super("openChooseCountry", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LaunchView mvpView) {
            mvpView.openChooseCountry();
            getCurrentState(mvpView).add(this);
        }
    }
}
