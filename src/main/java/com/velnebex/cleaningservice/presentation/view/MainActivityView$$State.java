/*
 * Buffers MainActivityView calls (profile name, city-choice or main screen shown, payment outcome)
 * as commands. Each command is delivered to the attached views, and stored ones are replayed to a
 * view that attaches later. Four commands use AddToEndStrategy and are kept in call order without
 * limit. OnFailedPaymentCommand uses SkipStrategy, so it reaches only the views attached at the
 * moment of the call. All methods share one ViewCommands queue and mark delivered commands in each
 * view's current-state set.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Iterator;
import java.util.Set;

public class MainActivityView$$State extends MvpViewState<MainActivityView> implements MainActivityView
{
    /**
     * Shared history; it grows by one entry for each call except onFailedPayment.
     */
    private ViewCommands<MainActivityView> mViewCommands = new ViewCommands<MainActivityView>();

    @Override
    public void restoreState(MainActivityView view, Set<ViewCommand<MainActivityView>> currentState) {
        // An empty queue leaves a reattached view untouched.
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void onChooseCityShow() {
        OnChooseCityShowCommand onChooseCityShowCommand = new OnChooseCityShowCommand();
        // The command is appended under AddToEndStrategy, so alternating screen switches all stay
        // queued. Example: city, main, city replays as three switches, the last one to the city
        // screen.
        mViewCommands.beforeApply(onChooseCityShowCommand);

        // Without a view, the command waits in the queue for the next attach, and afterApply is
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<MainActivityView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            MainActivityView view = viewIterator.next();
            // The command is recorded as applied to this view before delivery, so reapply later
            // skips it for this view.
            getCurrentState(view).add(onChooseCityShowCommand);
            view.onChooseCityShow();
        }

        mViewCommands.afterApply(onChooseCityShowCommand);
    }

    @Override
    public void onMainShow() {
        OnMainShowCommand onMainShowCommand = new OnMainShowCommand();
        mViewCommands.beforeApply(onMainShowCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<MainActivityView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            MainActivityView view = viewIterator.next();
            getCurrentState(view).add(onMainShowCommand);
            view.onMainShow();
        }

        mViewCommands.afterApply(onMainShowCommand);
    }

    @Override
    public void onSuccessPayment() {
        OnSuccessPaymentCommand onSuccessPaymentCommand = new OnSuccessPaymentCommand();
        // Every successful payment is kept, so a view that attaches after two successes receives
        // onSuccessPayment twice.
        mViewCommands.beforeApply(onSuccessPaymentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<MainActivityView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            MainActivityView view = viewIterator.next();
            getCurrentState(view).add(onSuccessPaymentCommand);
            view.onSuccessPayment();
        }

        mViewCommands.afterApply(onSuccessPaymentCommand);
    }

    @Override
    public void onFailedPayment() {
        OnFailedPaymentCommand onFailedPaymentCommand = new OnFailedPaymentCommand();
        // SkipStrategy leaves the queue untouched, so when no view is attached the early return
        // below drops this failure notice entirely.
        mViewCommands.beforeApply(onFailedPaymentCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<MainActivityView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            MainActivityView view = viewIterator.next();
            getCurrentState(view).add(onFailedPaymentCommand);
            view.onFailedPayment();
        }

        mViewCommands.afterApply(onFailedPaymentCommand);
    }

    @Override
    public void setProfileName(String profileName) {
        // Each name change is queued, so on replay the view receives every name in order, and the
        // last call carries the newest name.
        SetProfileNameCommand setProfileNameCommand = new SetProfileNameCommand(profileName);
        mViewCommands.beforeApply(setProfileNameCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        Iterator<MainActivityView> viewIterator = mViews.iterator();
        while (viewIterator.hasNext()) {
            MainActivityView view = viewIterator.next();
            getCurrentState(view).add(setProfileNameCommand);
            view.setProfileName(profileName);
        }

        mViewCommands.afterApply(setProfileNameCommand);
    }

    /**
     * Keeps the name string given to setProfileName so that replay passes the same value.
     */
    public  class SetProfileNameCommand extends ViewCommand<MainActivityView> {
        public final String profileName;

        SetProfileNameCommand(String profileName)
        {
            super("setProfileName", AddToEndStrategy.class);
            this.profileName = profileName;
        }

        @Override
        public void apply(MainActivityView mvpView) {
            mvpView.setProfileName(profileName);
            getCurrentState(mvpView).add(this);
        }
    }
    public  class OnSuccessPaymentCommand extends ViewCommand<MainActivityView> {
        OnSuccessPaymentCommand()
        {
            super("onSuccessPayment", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainActivityView mvpView) {
            mvpView.onSuccessPayment();
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * SkipStrategy keeps this command out of the replay queue, so the only place it is delivered
     * is inside onFailedPayment.
     */
    public  class OnFailedPaymentCommand extends ViewCommand<MainActivityView> {
        OnFailedPaymentCommand()
        {
            super("onFailedPayment", SkipStrategy.class);
        }

        @Override
        public void apply(MainActivityView mvpView) {
            mvpView.onFailedPayment();
            getCurrentState(mvpView).add(this);
        }
    }

    public  class OnMainShowCommand extends ViewCommand<MainActivityView> {
        OnMainShowCommand()
        {
            super("onMainShow", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainActivityView mvpView) {
            mvpView.onMainShow();
            getCurrentState(mvpView).add(this);
        }
    }

    public  class OnChooseCityShowCommand extends ViewCommand<MainActivityView> {
        OnChooseCityShowCommand()
        {
            super("onChooseCityShow", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainActivityView mvpView) {
            mvpView.onChooseCityShow();
            getCurrentState(mvpView).add(this);
        }
    }
}
