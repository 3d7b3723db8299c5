/*
 * Hands the Moxy framework a new MainActivityView$$State whenever it needs the view state that
 * backs MainActivityPresenter and replays commands to its view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.MainActivityView$$State;

public class MainActivityPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new MainActivityView$$State();
  }
}
