/*
 * Supplies the view state for EditProfileInfoPresenter: each getViewState call returns a new
 * EditProfileInfoView$$State, which Moxy attaches to the presenter.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.EditProfileInfoView$$State;

public class EditProfileInfoPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new EditProfileInfoView$$State();
    }
}
