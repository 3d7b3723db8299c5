package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * View for the main activity; with no strategy annotation, a command is queued with
 * AddToEndStrategy.
 */
public interface MainActivityView extends MvpView {

    void setProfileName(String profileName);

    void onChooseCityShow();
    void onMainShow();
    void onSuccessPayment();

    /**
     * Reaches only a view attached now; it is not replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void onFailedPayment();
}
