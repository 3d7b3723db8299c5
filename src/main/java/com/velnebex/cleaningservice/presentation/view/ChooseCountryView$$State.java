/*
 * Records each ChooseCountryView call as a command and forwards it to every attached view, so a
 * view that attaches later can be brought up to date. Each interface method builds its command and
 * hands it to mViewCommands, whose strategy decides whether to store it. If views are attached,
 * the method then marks the command in each view's current state before calling the view.
 * restoreState replays the stored history into a newly attached view. Progress, country and enable
 * commands use AddToEndStrategy and accumulate; disableNextButton uses SkipStrategy and is never
 * stored.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.velnebex.cleaningservice.data.network.model.Country;

import java.util.List;
import java.util.Set;

public class ChooseCountryView$$State extends MvpViewState<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> implements com.velnebex.cleaningservice.presentation.view.ChooseCountryView {
    /**
     * Command history shared by all attached views; what it holds depends on each command's
     * strategy, and it belongs to this state object rather than to any single view.
     */
    private ViewCommands<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(com.velnebex.cleaningservice.presentation.view.ChooseCountryView mvpView, Set<ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseCountryView>> currentState) {
        // An empty history means the view has nothing to catch up on.
        if (mViewCommands.isEmpty()) {
            return;
        }

        // reapply walks the history in order and applies only the commands missing from
        // currentState, so a view that already received a command does not get it twice.
        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void showProgress(
            ) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // The strategy decides here whether the command enters the history. This happens before
        // the attached-view check, so a call made while no view is attached is still kept for
        // later replay.
        mViewCommands.beforeApply(showProgressCommand);

        // With no view attached, the method stops after recording, and afterApply is not called
        // for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.ChooseCountryView view : mViews) {
            // Marking the command as applied before calling the view keeps restoreState from
            // replaying it into this same view later.
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }


        // Gives the strategy its step after every attached view has been called.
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

        for (com.velnebex.cleaningservice.presentation.view.ChooseCountryView view : mViews) {
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }


        mViewCommands.afterApply(hideProgressCommand);
    }
    @Override
    public void setCountries(
            List<Country> countries) {
        // The command holds the list reference it was given, not a copy, so replay hands the view
        // that same list object.
        SetCountriesCommand setCountriesCommand = new SetCountriesCommand(countries);
        mViewCommands.beforeApply(setCountriesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.ChooseCountryView view : mViews) {
            getCurrentState(view).add(setCountriesCommand);
            view.setCountries(countries);
        }


        mViewCommands.afterApply(setCountriesCommand);
    }
    @Override
    public void enableNextButton(
            ) {
        EnableNextButtonCommand enableNextButtonCommand = new EnableNextButtonCommand();
        mViewCommands.beforeApply(enableNextButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.ChooseCountryView view : mViews) {
            getCurrentState(view).add(enableNextButtonCommand);
            view.enableNextButton();
        }


        mViewCommands.afterApply(enableNextButtonCommand);
    }
    @Override
    public void disableNextButton(
            ) {
        DisableNextButtonCommand disableNextButtonCommand = new DisableNextButtonCommand();
        // SkipStrategy keeps this command out of the history, so only views attached right now see
        // it. A view attaching later gets any stored enable calls replayed but no disable.
        mViewCommands.beforeApply(disableNextButtonCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (com.velnebex.cleaningservice.presentation.view.ChooseCountryView view : mViews) {
            getCurrentState(view).add(disableNextButtonCommand);
            view.disableNextButton();
        }


        mViewCommands.afterApply(disableNextButtonCommand);
    }

    /**
     * Each command class below calls one view method in apply and then records itself in that
     * view's current state, so the same view is not given it again.
     */
    public class ShowProgressCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ChooseCountryView mvpView) {
            mvpView.showProgress();
            getCurrentState(mvpView).add(this);

        }

    }

    public class HideProgressCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ChooseCountryView mvpView) {
            mvpView.hideProgress();
            getCurrentState(mvpView).add(this);

        }

    }

    public class SetCountriesCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> {
        /**
         * Countries list captured at call time and passed to the view whenever the command is
         * applied or replayed.
         */
        public final List<Country> countries;
        SetCountriesCommand(List<Country> countries) {
            super("setCountries", AddToEndStrategy.class);
            this.countries = countries;
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ChooseCountryView mvpView) {
            mvpView.setCountries(countries);
            getCurrentState(mvpView).add(this);

        }

    }

    public class EnableNextButtonCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> {
        EnableNextButtonCommand() {
            super("enableNextButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ChooseCountryView mvpView) {
            mvpView.enableNextButton();
            getCurrentState(mvpView).add(this);

        }

    }

    public class DisableNextButtonCommand extends ViewCommand<com.velnebex.cleaningservice.presentation.view.ChooseCountryView> {
        DisableNextButtonCommand() {
            super("disableNextButton", SkipStrategy.class);
        }

        @Override
        public void apply(com.velnebex.cleaningservice.presentation.view.ChooseCountryView mvpView) {
            mvpView.disableNextButton();
            getCurrentState(mvpView).add(this);

        }

    }
}
