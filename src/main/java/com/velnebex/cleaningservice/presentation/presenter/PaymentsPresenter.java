/*
 * Loads the payments list through ApiManager and moves the payments view between progress, error
 * and content states. There is no paging: each successful load replaces the whole list.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.presentation.view.PaymentsView;

import javax.inject.Inject;

@InjectViewState
public class PaymentsPresenter extends BasePresenter<PaymentsView> {

    private ApiManager apiManager;

    @Inject
    public PaymentsPresenter(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    /**
     * A pull-to-refresh hides the content, and any other load shows the progress indicator. Both
     * paths hide progress and clear the error once a response arrives.
     */
    public void loadPayments(boolean pullToRefresh) {
        if (pullToRefresh) {
            getViewState().hideContent();
        } else {
            getViewState().showProgress();
        }
        compositeDisposable.add(apiManager.getPayments()
                .subscribe(paymentsResponse -> {
                            getViewState().hideProgress();
                            getViewState().hideError();
                            if (paymentsResponse.isSuccess()) {
                                getViewState().setPayments(paymentsResponse.getPayments());
                                getViewState().showContent();
                            } else {
                                // Only the first error's code is shown.
                                getViewState().showError(paymentsResponse.getErrors().get(0).getCode());
                            }
                        },
                        throwable -> {
                            getViewState().hideProgress();
                            getViewState().showError("");
                        }));
    }
}
