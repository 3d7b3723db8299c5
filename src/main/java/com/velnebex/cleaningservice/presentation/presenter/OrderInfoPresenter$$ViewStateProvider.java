/*
 * Supplies the view-state object for OrderInfoPresenter; each getViewState call returns a new
 * OrderInfoView$$State that records commands sent to the view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.OrderInfoView$$State;

public class OrderInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrderInfoView$$State();
    }
}
