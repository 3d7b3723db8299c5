package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.ChooseDateView$$State;

/**
 * Supplies the view state for ChooseDatePresenter, replaying setHours to a recreated view.
 */
public class ChooseDatePresenter$$ViewStateProvider extends ViewStateProvider  {
	
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ChooseDateView$$State();
	}
}
