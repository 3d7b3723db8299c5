/*
 * Contract for the cleaners list screen, covering loading, the list itself, and progress, content
 * and error visibility.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.velnebex.cleaningservice.data.network.model.Cleaner;

import java.util.List;

/**
 * Applies to every method below: each keeps only its latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CleanersView extends MvpView {

    void loadData(boolean pullToRefresh);

    void setCleaners(List<Cleaner> cleaners);


    void showProgress();


    void hideProgress();


    void showContent();


    void hideContent();


    void showError(String message);


    void hideError();
}
