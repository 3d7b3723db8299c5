/*
 * Records the progress, error and city-list calls made to a ChooseCityView as commands in a shared
 * history, then forwards each one to every attached view. The history is written before the check
 * for attached views, so calls made while no view is attached are kept. restoreState later replays
 * to a view only the commands missing from its current-state set. Every command uses
 * AddToEndStrategy, so the full sequence of calls is replayed in order, not just the latest call
 * of each kind.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.City;

import java.util.List;
import java.util.Set;

public class ChooseCityView$$State extends MvpViewState<ChooseCityView> implements ChooseCityView
{
    /**
     * A single history shared across attached views; delivery to each view is tracked separately
     * through getCurrentState.
     */
    private ViewCommands<ChooseCityView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(ChooseCityView view, Set<ViewCommand<ChooseCityView>> currentState)
    {
        // Returns early when nothing was recorded; otherwise reapply runs each recorded command
        // that is not already in currentState against the view.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void showProgress()
    {

        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Recorded even when no view is attached, so the next view that attaches still shows the
        // progress indicator.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChooseCityView view : mViews) {
            // Because the view is marked before the call, it counts as having this command even if
            // the call below throws, so restoreState would not retry it.
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<ChooseCityView>
    {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChooseCityView mvpView) {
            mvpView.showProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void hideProgress()
    {

        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        // For example, showProgress, setCities and hideProgress made while detached are replayed
        // to the attaching view in exactly that order, so hideProgress runs last.
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChooseCityView view : mViews) {
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<ChooseCityView>
    {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChooseCityView mvpView) {
            mvpView.hideProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showError(String message)
    {

        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        // A showError followed by hideError keeps both, so a view attaching afterwards receives
        // showError and then hideError.
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChooseCityView view : mViews) {
            getCurrentState(view).add(showErrorCommand);
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ChooseCityView>
    {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ChooseCityView mvpView) {
            mvpView.showError(message);

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void hideError()
    {

        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        mViewCommands.beforeApply(hideErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChooseCityView view : mViews) {
            getCurrentState(view).add(hideErrorCommand);
            view.hideError();
        }

        mViewCommands.afterApply(hideErrorCommand);
    }

    public class HideErrorCommand extends ViewCommand<ChooseCityView>
    {
        HideErrorCommand() {
            super("hideError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ChooseCityView mvpView) {
            mvpView.hideError();

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void setCities(List<City> cities)
    {

        // The list reference, not a copy, is stored and replayed, so a view attaching later
        // receives the same list object, including any changes made to it after this call.
        SetCitiesCommand setCitiesCommand = new SetCitiesCommand(cities);
        mViewCommands.beforeApply(setCitiesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ChooseCityView view : mViews) {
            getCurrentState(view).add(setCitiesCommand);
            view.setCities(cities);
        }

        mViewCommands.afterApply(setCitiesCommand);
    }

    public class SetCitiesCommand extends ViewCommand<ChooseCityView>
    {
        public final List<City> cities;

        SetCitiesCommand(List<City> cities) {
            super("setCities", AddToEndStrategy.class);
            this.cities = cities;
        }

        @Override
        public void apply(ChooseCityView mvpView) {
            mvpView.setCities(cities);

            getCurrentState(mvpView).add(this);
        }
    }
}
