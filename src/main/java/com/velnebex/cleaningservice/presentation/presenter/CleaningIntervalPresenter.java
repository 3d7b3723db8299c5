/*
 * Fetches the list of cleaning intervals and the cost of an order for a chosen interval, and
 * passes both to the view state. loadCleanIntervals shows the intervals it receives and also
 * stores them through RealmManager. calculateServiceCost reads the services held in Realm and
 * saves the chosen position in preferences. It asks the API for a cost only when that services
 * list is not empty. A failed response or an error never reaches the view.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;
import com.velnebex.cleaningservice.data.network.response.CleanIntervalsResponse;
import com.velnebex.cleaningservice.data.network.response.OrderCostResponse;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.CleaningIntervalView;

import timber.log.Timber;

@InjectViewState
public class CleaningIntervalPresenter extends BasePresenter<CleaningIntervalView> {

    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    public CleaningIntervalPresenter(ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    /**
     * Only a response whose isSuccess is true updates the view and Realm. Errors are just logged,
     * so the view keeps whatever list it showed before.
     */
    public void loadCleanIntervals() {
        apiManager.getCleanInterval()
                .subscribe(cleanIntervalsResponse -> {
                    Timber.d("Clean Interval loaded");
                    if(cleanIntervalsResponse.isSuccess()) {
                        Timber.d("Clean Interval SUCCESS");
                        getViewState().setCleanIntervals(cleanIntervalsResponse.getCleanIntervals());
                        realmManager.addCleaningIntervals(cleanIntervalsResponse.getCleanIntervals());
                    }
                }, throwable -> {
                    Timber.d("Clean Interval error: " + throwable.toString());
                });
    }

    public void calculateServiceCost(int pos) {
        String jsonServices = new Gson().toJson(realmManager.getServices());
        long timestamp = System.currentTimeMillis();
        // The position is saved before any request is sent, so getCleanIntervalId returns it even
        // if the cost request fails or is skipped.
        prefManager.setCleanIntervalId(pos);
        if(!realmManager.getServices().isEmpty()) {
            // The position pos is sent as the interval argument together with the JSON of the
            // services and the current time in milliseconds.
            apiManager.getOrderCost(jsonServices, timestamp, pos)
                    .subscribe(orderCostResponse -> {
                        if (orderCostResponse.isSuccess()) {
                            getViewState().onOrderCost(orderCostResponse.getOrderCost());
                        }
                    }, throwable -> {
                    });
        }
        else{
            // With no services stored, the view gets a cost of 0.0 at once and no request is made.
            getViewState().onOrderCost(0.0);
        }
    }

    public int getCleanIntervalId(){
        return prefManager.getCleanIntervalId();
    }
}
