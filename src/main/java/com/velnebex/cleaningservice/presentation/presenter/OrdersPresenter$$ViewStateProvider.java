/*
 * Supplies the view state for the orders presenter: each call to getViewState builds a new
 * OrdersView$$State, which holds the commands sent to the orders view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.OrdersView$$State;

public class OrdersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OrdersView$$State();
    }
}
