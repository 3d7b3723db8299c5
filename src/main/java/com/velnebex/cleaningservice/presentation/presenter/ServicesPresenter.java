/*
 * Runs the services screen logic by sending view commands through getViewState. loadServices
 * fetches the service list from apiManager, filters it and passes it to the view.
 * calculateServiceCost reads the services held in realmManager and asks the API for their cost.
 * getServices, updateService and deleteService read or change that same realmManager list, so
 * edits made through them change what the next cost request sends. prefManager supplies the
 * interval id and keeps the services-valid flag.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.ServicesView;

import java.util.List;

@InjectViewState
public class ServicesPresenter extends BasePresenter<ServicesView> {

    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    /**
     * All three managers are passed in from outside, and the presenter never replaces them
     * afterwards.
     */
    public ServicesPresenter(ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    /**
     * Shows progress first; both the success and the error path hide it.
     */
    public void loadServices() {
        getViewState().showProgress();

        // Only non-additional services are shown; on a request error progress is hidden and the
        // error view is shown.
        apiManager.getServices()
                .flatMapIterable(servicesResponse -> servicesResponse.getServices())
                .filter(service -> !(service.isAdditional()))
                .toList()
                .subscribe(services -> {
                    // Progress is hidden before the list is set, so the view leaves its loading
                    // state even when the filtered list is empty.
                    getViewState().hideProgress();
                    getViewState().setServices(services);
                }, throwable -> {
                    getViewState().hideProgress();
                    getViewState().showError ("");
                });
    }

    public void calculateServiceCost() {
        // This one list is both serialized for the request and checked for emptiness in the
        // callback, so the zero-cost decision matches what was sent.
        List<Service> services = realmManager.getServices();
        // Gson turns the list into a JSON array string, which the API receives as a single text
        // parameter; an empty list becomes "[]".
        String servicesJson = new Gson().toJson(services);
        // The clean date sent is the current time in epoch milliseconds, not a date the user
        // picked.
        long cleanDate = System.currentTimeMillis();
        int intervalId = prefManager.getCleanIntervalId();
        apiManager.getOrderCost(servicesJson,
                cleanDate,
                intervalId)
                .subscribe(orderCostResponse -> {
                    // A response that arrives with isSuccess false gets the same empty-message
                    // error as a failed request.
                    if (orderCostResponse.isSuccess()) {
                        // No selected services means nothing to pay for
                        if (services.isEmpty()) {
                            getViewState().onOrderCost(0.0);
                        } else {
                            getViewState().onOrderCost(orderCostResponse.getOrderCost());
                        }
                    } else {
                        getViewState().showError("");
                    }
                }, throwable -> getViewState().showError(""));
    }

    public List<Service> getServices() {
        return realmManager.getServices();
    }

    public void updateService(Service service) {
        realmManager.updateService(service);
    }

    public void deleteService(Service service) {
        realmManager.deleteService(service);
    }

    /**
     * Stores the flag in prefManager, so it outlives this presenter.
     */
    public void saveServicesValid(boolean value) {
        prefManager.setServiceValid(value);
    }

}
