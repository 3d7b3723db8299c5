/*
 * Screen contract for picking a country: progress display, the country list and the next button
 * state.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.velnebex.cleaningservice.data.network.model.Country;

import java.util.List;

public interface ChooseCountryView extends MvpView {

    void showProgress();


    void hideProgress();

    void setCountries(List<Country> countries);

    void enableNextButton();

    /**
     * Overrides the default strategy, so disable calls are never replayed.
     */
    @StateStrategyType(SkipStrategy.class)
    void disableNextButton();

}
