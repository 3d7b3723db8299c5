/*
 * Lists what a services screen must support: receiving the services list, loading, progress and
 * error display, and showing an order cost.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.Service;

import java.util.List;

public interface ServicesView extends MvpView {
    void setServices(List<Service> services);

    void loadData();

    void showProgress();

    void hideProgress();

    void showError(String error);

    void hideError();

    void onOrderCost(double cost);
}
