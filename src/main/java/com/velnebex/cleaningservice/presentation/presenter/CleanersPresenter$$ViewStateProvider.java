/*
 * Supplies the view state for CleanersPresenter: each getViewState call returns a new
 * CleanersView$$State, which the MVP library uses to hold commands for CleanersView.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.CleanersView$$State;

public class CleanersPresenter$$ViewStateProvider extends ViewStateProvider  {
	
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CleanersView$$State();
	}
}
