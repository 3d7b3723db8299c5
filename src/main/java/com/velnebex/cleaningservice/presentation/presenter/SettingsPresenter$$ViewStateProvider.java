/*
 * Returns a new SettingsView$$State on every getViewState call, so each call yields its own view
 * state object and none is shared.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.SettingsView$$State;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SettingsView$$State();
	}
}
