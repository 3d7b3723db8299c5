/*
 * Contract for a container screen that shows alert messages, each one-shot because of the
 * type-level SkipStrategy.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(SkipStrategy.class)
public interface ContainerView extends MvpView {

    void showAlert(String message);

}
