/*
 * Contract for a payments screen: loading with a pull-to-refresh flag, setting payments, and
 * toggling progress, content and error. The class-level strategy keeps only each method's latest
 * call for replay.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.velnebex.cleaningservice.data.network.model.Payment;

import java.util.List;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface PaymentsView extends MvpView {

    void loadData(boolean pullToRefresh);

    void setPayments(List<Payment> payments);

    void showProgress();

    void hideProgress();

    void showError(String message);

    void showContent();

    void hideContent();

    void hideError();

}
