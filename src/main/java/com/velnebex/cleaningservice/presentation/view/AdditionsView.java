/*
 * Declares the callbacks a presenter drives on this view: progress and error toggles, a data-load
 * request, a service list and an order cost.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.Service;

import java.util.List;

public interface AdditionsView extends MvpView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void hideError();

    void loadData();

    void setServices(List<Service> services);

    void onOrderCost(double cost);
}
