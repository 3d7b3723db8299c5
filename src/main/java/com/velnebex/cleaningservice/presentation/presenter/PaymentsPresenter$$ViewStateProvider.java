/*
 * Supplies the view state for the payments presenter: each call to getViewState builds a new
 * PaymentsView$$State, which holds the commands sent to the payments view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.PaymentsView$$State;

public class PaymentsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentsView$$State();
    }
}
