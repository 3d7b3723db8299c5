/*
 * Drives the orders screen through ApiManager and the view state. loadOrders fetches one page of
 * orders and moves the view between progress, error and content states. cancelOrder and
 * confirmOrder send an action for a single order and, on success, change only that row's status.
 * onForward hands navigation to the Cicerone router. Load subscriptions are added to the inherited
 * compositeDisposable.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.presentation.view.OrdersView;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class OrdersPresenter extends BasePresenter<OrdersView> {

    private Router router;
    private ApiManager apiManager;

    public OrdersPresenter(Router router, ApiManager apiManager) {
        this.router = router;
        this.apiManager = apiManager;
    }

    /**
     * Paging is offset-based: offset 0 replaces the list and any larger offset appends to it, so
     * with limit 20 the second page uses offset 20. A pull-to-refresh hides the content instead of
     * showing the spinner, and a later page shows no indicator at all.
     */
    public void loadOrders(boolean pullToRefresh, int offset, int limit) {
        if (pullToRefresh) {
            getViewState().hideContent();
        } else if (offset == 0) {
            getViewState().showProgress();
        }
        compositeDisposable.add(apiManager.getOrders(offset, limit)
                .subscribe(ordersResponse -> {
                            // Progress and any earlier error are cleared before either branch, so
                            // a retry that succeeds leaves no stale error on screen.
                            getViewState().hideProgress();
                            getViewState().hideError();
                            if (ordersResponse.isSuccess()) {
                                if (offset == 0) {
                                    getViewState().setOrders(ordersResponse.getOrders());
                                } else {
                                    getViewState().addOrders(ordersResponse.getOrders());
                                }
                                getViewState().showContent();
                            } else {
                                // Only the first error's code reaches the view.
                                getViewState().showError(ordersResponse.getErrors().get(0).getCode());
                            }
                        },
                        throwable -> {
                            getViewState().hideProgress();
                            getViewState().showError("");
                        }));
    }

    /**
     * The position is the row index in the view's list, and it is passed through unchanged to
     * changeOrderStatus.
     */
    public void cancelOrder(Order order, int position) {
        apiManager.cancelOrder(order.getOrderId())
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                // The row is updated in place with the cancelled status id,
                                // without reloading the list.
                                getViewState().changeOrderStatus(position, Order.OrderStatusEnum.STATUS_CANCELLED.getStatusId());
                            } else {
                                getViewState().showError(response.getErrors().get(0).getCode());
                            }
                        },
                        throwable -> {
                            getViewState().showCancelFailedMessage();
                        });
    }

    public void confirmOrder(long orderId, int position) {
        apiManager.confirmOrder(orderId)
                .subscribe(response -> {
                            if (response.isSuccess()) {
                                // A successful confirmation marks the row with the
                                // confirmed-by-user status id.
                                getViewState().changeOrderStatus(position, Order.OrderStatusEnum.STATUS_CONFIRM_BY_USER.getStatusId());
                            } else {
                                getViewState().showError(response.getErrors().get(0).getCode());
                            }
                        },
                        throwable -> {
                            getViewState().showCancelFailedMessage();
                        });
    }

    public void onForward(long orderId) {
        // Opens the order cleanings screen and passes it this order's id.
        router.navigateTo("order_cleanings_screen", orderId);
    }
}
