/*
 * Records every call made to an AdditionsView so that views which attach later, or reattach, get
 * the same sequence of UI updates. Each interface method wraps its arguments in a command object
 * and hands it to the shared command history. It then forwards the call to every attached view and
 * marks that view as having received it. restoreState later replays from that history only the
 * commands a given view has not yet seen, and each command's apply both performs the call and
 * marks it as seen. Every command uses AddToEndStrategy, so the history keeps each call in order
 * instead of replacing earlier ones.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.velnebex.cleaningservice.data.network.model.Service;

import java.util.List;
import java.util.Set;

public class AdditionsView$$State extends MvpViewState<AdditionsView> implements AdditionsView
{
    /**
     * Shared history of recorded commands for all attached views; it lives as long as this state
     * object, so commands survive a view being detached and reattached.
     */
    private ViewCommands<AdditionsView> mViewCommands = new ViewCommands<>();

    /**
     * Runs every recorded command that is not already in the view's currentState set, so only
     * missing commands are re-run; with an empty history there is nothing to replay.
     */
    @Override
    public void restoreState(AdditionsView view, Set<ViewCommand<AdditionsView>> currentState)
    {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void loadData()
    {

        LoadDataCommand loadDataCommand = new LoadDataCommand();
        // Recording happens before the attached-view check, so a call made while no view is
        // attached is still kept and reaches a view through restoreState once one attaches.
        mViewCommands.beforeApply(loadDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AdditionsView view : mViews) {
            // The command goes into the view's current state before the call, so a later
            // restoreState for the same view does not run it a second time.
            getCurrentState(view).add(loadDataCommand);
            view.loadData();
        }

        // afterApply gives the strategy a chance to adjust the history after every view has been
        // called; it is skipped by the early return when no view is attached.
        mViewCommands.afterApply(loadDataCommand);
    }

    public class LoadDataCommand extends ViewCommand<AdditionsView>
    {
        LoadDataCommand() {
            super("loadData", AddToEndStrategy.class);
        }

        @Override
        public void apply(AdditionsView mvpView) {
            mvpView.loadData();

            // Marking the command as applied after replaying it keeps a later restoreState from
            // repeating it on this view.
            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showProgress()
    {

        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AdditionsView view : mViews) {
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<AdditionsView>
    {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AdditionsView mvpView) {
            mvpView.showProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void hideProgress()
    {

        // Both showProgress and hideProgress stay in the history, so a view attaching after
        // showProgress then hideProgress receives both, in that order, and hideProgress runs last.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        mViewCommands.beforeApply(hideProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AdditionsView view : mViews) {
            getCurrentState(view).add(hideProgressCommand);
            view.hideProgress();
        }

        mViewCommands.afterApply(hideProgressCommand);
    }

    public class HideProgressCommand extends ViewCommand<AdditionsView>
    {
        HideProgressCommand() {
            super("hideProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(AdditionsView mvpView) {
            mvpView.hideProgress();

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showError(String message)
    {

        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AdditionsView view : mViews) {
            getCurrentState(view).add(showErrorCommand);
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<AdditionsView>
    {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AdditionsView mvpView) {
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

        for(AdditionsView view : mViews) {
            getCurrentState(view).add(hideErrorCommand);
            view.hideError();
        }

        mViewCommands.afterApply(hideErrorCommand);
    }

    public class HideErrorCommand extends ViewCommand<AdditionsView>
    {
        HideErrorCommand() {
            super("hideError", AddToEndStrategy.class);
        }

        @Override
        public void apply(AdditionsView mvpView) {
            mvpView.hideError();

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void setServices(List<Service> services)
    {

        // The command keeps the list reference it was given, not a copy, so changes the caller
        // makes to that list afterwards are visible when the command is replayed.
        SetServicesCommand setServicesCommand = new SetServicesCommand(services);
        mViewCommands.beforeApply(setServicesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AdditionsView view : mViews) {
            getCurrentState(view).add(setServicesCommand);
            view.setServices(services);
        }

        mViewCommands.afterApply(setServicesCommand);
    }

    public class SetServicesCommand extends ViewCommand<AdditionsView>
    {
        public final List<Service> services;

        SetServicesCommand(List<Service> services) {
            super("setServices", AddToEndStrategy.class);
            this.services = services;
        }

        @Override
        public void apply(AdditionsView mvpView) {
            mvpView.setServices(services);

            getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void onOrderCost(double orderCost)
    {

        // The cost is stored as a primitive double; for example, onOrderCost(1500.0) made with no
        // view attached is replayed as onOrderCost(1500.0) to the first view that attaches.
        OnOrderCostCommand onOrderCostCommand = new OnOrderCostCommand(orderCost);
        mViewCommands.beforeApply(onOrderCostCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(AdditionsView view : mViews) {
            getCurrentState(view).add(onOrderCostCommand);
            view.onOrderCost(orderCost);
        }

        mViewCommands.afterApply(onOrderCostCommand);
    }

    public class OnOrderCostCommand extends ViewCommand<AdditionsView>
    {
        public final double orderCost;

        OnOrderCostCommand(double orderCost) {
            super("onOrderCost", AddToEndStrategy.class);
            this.orderCost = orderCost;
        }

        @Override
        public void apply(AdditionsView mvpView) {
            mvpView.onOrderCost(orderCost);

            getCurrentState(mvpView).add(this);
        }
    }
}
