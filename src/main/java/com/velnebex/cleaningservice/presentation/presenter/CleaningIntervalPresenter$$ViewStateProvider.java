/*
 * Supplies the view state for CleaningIntervalPresenter: each getViewState call returns a new
 * CleaningIntervalView$$State, which Moxy uses as the presenter's view state.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.CleaningIntervalView$$State;

public class CleaningIntervalPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new CleaningIntervalView$$State();
    }
}
