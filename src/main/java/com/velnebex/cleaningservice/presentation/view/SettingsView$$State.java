/*
 * Stands in for SettingsView between a presenter and its attached views, storing each call as a
 * command in mViewCommands and forwarding it to every view in mViews. Each of the three methods
 * queues its command through beforeApply. Only when views are attached does it record the command
 * in each view's current state, call the view and then run afterApply. restoreState replays the
 * queue onto a view, skipping commands that view already holds. All three commands use
 * AddToEndStrategy, so calls pile up in order.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.City;

import java.util.List;
import java.util.Set;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {
    @Override
    public void restoreState(SettingsView mvpView,
            Set<ViewCommand<SettingsView>> currentState) {
        // An empty queue returns at once; otherwise reapply runs the stored commands that are
        // missing from currentState.
        if (this.mViewCommands.isEmpty()) {
            return;
        }

        this.mViewCommands.reapply(mvpView, currentState);
    }

    private ViewCommands<SettingsView> mViewCommands = new ViewCommands<>();


    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);

        // The command is queued even with no view attached, so a view attaching later still
        // receives the call through restoreState.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(SettingsView view : this.mViews) {
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }

        this.mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        this.mViewCommands.beforeApply(hideProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(SettingsView view : this.mViews) {
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }

        this.mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void setCities(List<City> cities) {
        // The command holds the cities list reference as passed, so a replay hands the view that
        // same list.
        SetCitiesCommand setCitiesCommand = new SetCitiesCommand(cities);
        this.mViewCommands.beforeApply(setCitiesCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(SettingsView view : this.mViews) {
            getCurrentState(view).add(setCitiesCommand);
            view.setCities(cities);
        }

        this.mViewCommands.afterApply(setCitiesCommand);
    }

    /**
     * Replayable form of setCities; apply calls the view and then records itself, so this view is
     * not given the command again on restore.
     */
    public class SetCitiesCommand extends ViewCommand<SettingsView> {
        public final List<City> cities;

        SetCitiesCommand(List<City> cities) {
            super("setCities", AddToEndStrategy.class);
            this.cities = cities;
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.setCities(cities);
            getCurrentState(mvpView).add(this);
        }
    }

    public class HideProgressCommand extends ViewCommand<SettingsView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.hideProgress();
            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SettingsView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(SettingsView mvpView) {
            mvpView.showProgress();
            getCurrentState(mvpView).add(this);
        }
    }
}
