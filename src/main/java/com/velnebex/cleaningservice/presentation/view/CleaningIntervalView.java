/*
 * Contract for a view that shows cleaning intervals and order cost; with no strategy annotation,
 * both methods fall back to AddToEndStrategy.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;

import java.util.List;

public interface CleaningIntervalView extends MvpView {
    void onOrderCost(double orderCost);

    void setCleanIntervals(List<CleanInterval> cleanIntervals);
}
