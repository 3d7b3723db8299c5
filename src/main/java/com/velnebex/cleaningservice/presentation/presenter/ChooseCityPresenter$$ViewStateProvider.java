/*
 * Supplies the view state for ChooseCityPresenter: each getViewState call builds a new
 * ChooseCityView$$State, which the MVP library uses to hold commands for ChooseCityView.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.ChooseCityView$$State;

public class ChooseCityPresenter$$ViewStateProvider extends ViewStateProvider  {
	
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ChooseCityView$$State();
	}
}
