/*
 * Adds one order to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Order;

/**
 * One order with its cleanings.
 */
public class GetOrderResponse extends Response {

    /**
     * Null when the key is absent, for example on failure.
     */
    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
