/*
 * Supplies the view state for ChooseCountryPresenter: each getViewState call creates a new
 * ChooseCountryView$$State, which the MVP library uses to hold commands sent to ChooseCountryView.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.ChooseCountryView$$State;

public class ChooseCountryPresenter$$ViewStateProvider extends ViewStateProvider  {
	
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ChooseCountryView$$State();
	}
}
