/*
 * Adds the created order's id and cost to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The id and cost of a created order.
 */
public class CreateOrderResponse extends Response {

    /**
     * Stays 0 when the key is absent, for example on a failed answer.
     */
    @SerializedName("order_id")
    private long orderId;
    /**
     * A double; the currency is not carried here.
     */
    @SerializedName("order_cost")
    private double orderCost;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(double orderCost) {
        this.orderCost = orderCost;
    }
}
