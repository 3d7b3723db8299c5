/*
 * Launch screen contract with three navigation calls; the interface-wide strategy keeps only the
 * latest queued call of each method for replay.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface LaunchView extends MvpView {
    void openChooseCountry();

    void openAgreementFragment();

    void openMainActivity();
}
