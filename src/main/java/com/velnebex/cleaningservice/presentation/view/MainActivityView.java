package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;

/**
 * View for the main activity; with no strategy annotation, each command is queued with
 * AddToEndStrategy.
 */
public interface MainActivityView extends MvpView {

    void setProfileName(String profileName);

    void onChooseCityShow();
    void onMainShow();
    void onSuccessPayment();
}
