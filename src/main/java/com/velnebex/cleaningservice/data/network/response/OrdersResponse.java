/*
 * Adds a list of orders to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Order;
import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrdersResponse extends Response {

    /**
     * No initializer: a missing key gives null, not an empty list.
     */
    @SerializedName("orders")
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
