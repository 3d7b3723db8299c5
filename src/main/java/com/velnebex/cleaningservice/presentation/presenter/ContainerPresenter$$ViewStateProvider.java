/*
 * Supplies the view state for ContainerPresenter: each getViewState call returns a new
 * ContainerView$$State, which Moxy attaches to the presenter.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.ContainerView$$State;

public class ContainerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new ContainerView$$State();
    }
}
