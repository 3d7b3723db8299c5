/*
 * Loads one order from the API and sends cleaning feedback, forwarding results to
 * OrderCleaningsView through the view state. Each method starts its own request and reacts only in
 * its subscribe callbacks. realmManager and prefManager are stored here but neither method reads
 * them.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.response.GetOrderResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.OrderCleaningsView;

@InjectViewState
public class OrderCleaningsPresenter extends BasePresenter<OrderCleaningsView> {

    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    public OrderCleaningsPresenter(ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    /**
     * The progress indicator is shown before the request and hidden in both callbacks, so it
     * closes whether the call succeeds, reports failure or throws.
     */
    public void loadOrder(long orderId) {
        getViewState().showProgress();
        apiManager.getOrder(orderId)
                .subscribe(getOrderResponse -> {
                    // An unsuccessful response hides progress but never calls setOrder, so the
                    // view keeps whatever order it showed before.
                    if (getOrderResponse.isSuccess()) {
                        getViewState().setOrder(getOrderResponse.getOrder());
                    }
                    getViewState().hideProgress();
                }, throwable -> getViewState().hideProgress());
    }

    /**
     * position is not sent to the server; it is handed back unchanged with the comment and rate,
     * so the view can update the matching list item. An unsuccessful response or an error leads to
     * no view call.
     */
    public void sendCleaningFeedback(long cleaningId, String rateComment, int rate, int position) {
        apiManager.sendCleaningFeedback(cleaningId, rateComment, rate)
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        getViewState().cleaningApproved(rateComment, rate, position);
                    }
                }, throwable -> {});
    }
}
