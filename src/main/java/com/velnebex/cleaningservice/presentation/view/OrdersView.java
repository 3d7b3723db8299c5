/*
 * Contract for an orders screen, covering loads that take an offset, setting and appending order
 * lists, per-item status changes, and progress, content and error toggles, all routed through
 * OrdersView$$State.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.Order;

import java.util.List;

public interface OrdersView extends MvpView {

    void loadData(boolean pullToRefresh, int offset);

    void setOrders(List<Order> orders);

    void changeOrderStatus(int position, int orderStatus);

    void showCancelFailedMessage();

    void addOrders(List<Order> orders);

    void showProgress();

    void hideProgress();

    void showContent();

    void hideContent();

    void showError(String message);

    void hideError();
}
