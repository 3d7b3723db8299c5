/*
 * Supplies the view state for the profile info presenter: each call to getViewState builds a new
 * ProfileInfoView$$State, which holds the commands sent to the profile view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.ProfileInfoView$$State;

public class ProfileInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileInfoView$$State();
    }
}
