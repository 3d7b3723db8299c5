package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The cost of an order before it is created.
 */
public class OrderCostResponse extends Response {

    @SerializedName("order_cost")
    private double orderCost;

    public double getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(double orderCost) {
        this.orderCost = orderCost;
    }
}
