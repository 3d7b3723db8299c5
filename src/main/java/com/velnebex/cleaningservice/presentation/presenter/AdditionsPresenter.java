/*
 * Runs the additions screen. It fetches the service catalogue from the network, passes only the
 * additional services to the view, and asks the server to price an order built from the services
 * kept locally through RealmManager. Results reach the view only through getViewState(). For the
 * catalogue request, progress is shown first and hidden on both success and failure. updateService
 * and deleteService change local storage only, so an updated price needs a separate
 * calculateServiceCost call.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.AdditionsView;

import java.util.List;

@InjectViewState
public class AdditionsPresenter extends BasePresenter<AdditionsView> {
    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    public AdditionsPresenter(ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    public void loadServices() {
        getViewState().showProgress();

        // The response is flattened into single services, non-additional ones are dropped, and the
        // rest are gathered into one list. The view therefore gets one setServices call per
        // request, and an empty list is still delivered. The subscription is kept in
        // compositeDisposable so it is disposed when the presenter is destroyed.
        compositeDisposable.add(apiManager.getServices()
                .flatMapIterable(servicesResponse -> servicesResponse.getServices())
                .filter(service -> service.isAdditional())
                .toList()
                .subscribe(services -> {
                    getViewState().hideProgress();
                    getViewState().setServices(services);
                }, throwable -> {
                    getViewState().hideProgress();
                    getViewState().showError("");
                }));
    }

    public void calculateServiceCost() {
        List<Service> services = realmManager.getServices();
        String servicesJson = new Gson().toJson(services);
        // The clean date sent is the current time in milliseconds, and the interval id is read
        // from preferences.
        long cleanDate = System.currentTimeMillis();
        int intervalId = prefManager.getCleanIntervalId();

        apiManager.getOrderCost(servicesJson, cleanDate, intervalId)
                .subscribe(orderCostResponse -> {
                    // A response whose isSuccess() is false produces no view call; only a request
                    // error reaches showError.
                    if (orderCostResponse.isSuccess()) {
                        getViewState().onOrderCost(orderCostResponse.getOrderCost());
                    }
                }, throwable -> {
                    getViewState().showError("");
                });
    }

    public void updateService(Service service) {
        realmManager.updateService(service);
    }

    public void deleteService(Service service) {
        realmManager.deleteService(service);
    }
}
