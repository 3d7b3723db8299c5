/*
 * Contract for a screen showing an order's cleanings: bind the order, toggle a progress indicator
 * and report an approval for one list position.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.Order;

public interface OrderCleaningsView extends MvpView {
    void setOrder(Order order);

    void showProgress();

    void hideProgress();

    void cleaningApproved(String comment, int approveStatus, int position);
}
