package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.response.CleanersResponse;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.presentation.view.CleanersView;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class CleanersPresenter extends BasePresenter<CleanersView> {
    private Router router;
    private ApiManager apiManager;

    public CleanersPresenter(Router router, ApiManager apiManager) {
        this.router = router;
        this.apiManager = apiManager;
    }

    /**
     * Pull-to-refresh hides the content instead of showing the progress indicator; both paths call
     * hideProgress on a response or a failure.
     */
    public void loadCleaners(boolean pullToRefresh) {
        if (pullToRefresh) {
            getViewState().hideContent();
        } else {
            getViewState().showProgress();
        }
        apiManager.getCleaners()
                .subscribe((CleanersResponse cleanersResponse) -> {
                    getViewState().hideProgress();
                    if (cleanersResponse.isSuccess()) {
                        getViewState().setCleaners(cleanersResponse.getCleaners());
                        getViewState().showContent();
                    } else {
                        // Only the first error code is shown; an empty error list would throw.
                        getViewState().showError(cleanersResponse.getErrors().get(0).getCode());
                    }
                }, throwable -> {
                    // A network error has no server code, so an empty code is passed to the view.
                    getViewState().hideProgress();
                    getViewState().showError("");
                });
    }

    /**
     * approveStatus is passed through unchanged. Success gives no view feedback; an unsuccessful
     * response reports its first error code, and a network error an empty code.
     */
    public void sendCleanerFeedback(int cleanerId, String message, int approveStatus) {
        apiManager.sendCleaningFeedback(cleanerId, message, approveStatus)
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        getViewState().showError(response.getErrors().get(0).getCode());
                    }
                }, throwable -> getViewState().showError(""));
    }


}
