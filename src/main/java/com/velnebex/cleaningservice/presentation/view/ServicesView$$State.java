/*
 * Stands in for ServicesView between a presenter and its attached views. Every call is stored as a
 * command in mViewCommands and also forwarded to each view currently in mViews. Each method builds
 * its command and passes it to beforeApply. When views are attached, it then marks the command in
 * each view's current state, invokes the same method on that view and finishes with afterApply.
 * restoreState later replays the stored commands onto a view. All seven commands use
 * AddToEndStrategy, so repeated calls pile up in order instead of replacing one another.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.Service;

import java.util.List;
import java.util.Set;

public class ServicesView$$State extends MvpViewState<ServicesView> implements ServicesView {
    /**
     * Nothing recorded means nothing to replay. Otherwise reapply runs the stored commands on
     * mvpView in order and skips any already in currentState, so a view that saw a call live does
     * not get it twice.
     */
    @Override
    public void restoreState(ServicesView mvpView,
            Set<ViewCommand<ServicesView>> currentState) {
        if (this.mViewCommands.isEmpty()) {
            return;
        }

        this.mViewCommands.reapply(mvpView, currentState);
    }

    /**
     * Command queue shared by every attached view; each method below fills it and restoreState
     * reads it back.
     */
    private ViewCommands<ServicesView> mViewCommands = new ViewCommands<>();


    @Override
    public void loadData() {
        LoadDataCommand loadDataCommand = new LoadDataCommand();
        this.mViewCommands.beforeApply(loadDataCommand);

        // This check comes after beforeApply, so a call made while no view is attached is still
        // queued and reaches the view through restoreState once it attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(ServicesView view : this.mViews) {
            // The command goes into the view's state before the call, so a later restoreState for
            // this same view skips it rather than applying it again.
            getCurrentState(view).add(loadDataCommand);
            view.loadData();
        }

        // Reached only when at least one view was attached, since the early return above skips it.
        this.mViewCommands.afterApply(loadDataCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        this.mViewCommands.beforeApply(showProgressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(ServicesView view : this.mViews) {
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
        for(ServicesView view : this.mViews) {
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }

        this.mViewCommands.afterApply(hideProgressCommand);
    }

    @Override
    public void showError(String error) {
        // The message text travels inside the command, so a replay shows the same error as the
        // live call.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        this.mViewCommands.beforeApply(showErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(ServicesView view : this.mViews) {
            getCurrentState(view).add(showErrorCommand);
            view.showError(error);
        }

        this.mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        this.mViewCommands.beforeApply(hideErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(ServicesView view : this.mViews) {
            getCurrentState(view).add(hideErrorCommand);
            view.hideError();
        }

        this.mViewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void onOrderCost(double cost) {
        // The cost is captured by value, so a replay repeats this exact amount.
        OnOrderCostCommand onOrderCostCommand = new OnOrderCostCommand(cost);
        this.mViewCommands.beforeApply(onOrderCostCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(ServicesView view : this.mViews) {
            getCurrentState(view).add(onOrderCostCommand);
            view.onOrderCost(cost);
        }

        this.mViewCommands.afterApply(onOrderCostCommand);
    }

    @Override
    public void setServices(List<Service> services) {
        // The command keeps the list reference it was given, so a replay passes whatever that list
        // contains at replay time.
        SetServicesCommand setServicesCommand = new SetServicesCommand(services);
        this.mViewCommands.beforeApply(setServicesCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for(ServicesView view : this.mViews) {
            getCurrentState(view).add(setServicesCommand);
            view.setServices(services);
        }

        this.mViewCommands.afterApply(setServicesCommand);
    }

    /**
     * Replayable form of setServices; apply does for one view what the loop in setServices does
     * for each attached view.
     */
    public class SetServicesCommand extends ViewCommand<ServicesView> {
        public final List<Service> services;

        SetServicesCommand(List<Service> services) {
            // The name string and strategy class go to the library; with AddToEndStrategy two
            // setServices calls leave two entries, replayed oldest first.
            super("setServices", AddToEndStrategy.class);
            this.services = services;
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.setServices(services);
            // Marking itself after the call keeps a further restoreState on this view from running
            // it a second time.
            getCurrentState(mvpView).add(this);
        }
    }

    public class OnOrderCostCommand extends ViewCommand<ServicesView> {
        public final double orderCost;

        OnOrderCostCommand(double cost) {
            super("onOrderCost", AddToEndStrategy.class);
            this.orderCost = cost;
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.onOrderCost(orderCost);
            getCurrentState(mvpView).add(this);
        }
    }

    public class HideErrorCommand extends ViewCommand<ServicesView> {
        HideErrorCommand() {
            super("hideError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.hideError();
            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowErrorCommand extends ViewCommand<ServicesView> {
        public final String message;

        ShowErrorCommand(String error) {
            super("showError", AddToEndStrategy.class);
            this.message = error;
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.showError(message);
            getCurrentState(mvpView).add(this);
        }
    }

    public class HideProgressCommand extends ViewCommand<ServicesView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.hideProgress();
            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowProgressCommand extends ViewCommand<ServicesView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.showProgress();
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Even loadData is replayed, so a view attached later runs it again unless its current state
     * already holds this command.
     */
    public class LoadDataCommand extends ViewCommand<ServicesView> {
        LoadDataCommand() {
            super("loadData", AddToEndStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.loadData();
            getCurrentState(mvpView).add(this);
        }
    }
}
