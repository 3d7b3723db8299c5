/*
 * Contract for the order-info screen: show profile info, and show an order's price with a payment
 * date passed as a long.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;

public interface OrderInfoView extends MvpView {
    void setProfileInfo(ProfileInfoResponse profileInfo);

    void onOrderInfo(float price, long paymentDate);
}
