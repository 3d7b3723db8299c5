/*
 * Gives the MVP library a new ApproveCodeView$$State whenever ApproveCodePresenter needs a view
 * state. The presenter's getViewState() commands go through that object.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.ApproveCodeView$$State;

public class ApproveCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ApproveCodeView$$State();
    }
}
