/*
 * Screen contract that receives the available hours; the type-level SkipStrategy makes every call
 * one-shot with no replay.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import org.joda.time.LocalDateTime;

@StateStrategyType(SkipStrategy.class)
public interface ChooseDateView extends MvpView {

    public void setHours(List<LocalDateTime> workSchedules);

}
