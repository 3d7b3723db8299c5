/*
 * Hands the Moxy framework a new LaunchView$$State whenever it needs the view state that backs
 * LaunchPresenter and replays commands to its view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.velnebex.cleaningservice.presentation.view.LaunchView$$State;

public class LaunchPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new LaunchView$$State();
  }
}
