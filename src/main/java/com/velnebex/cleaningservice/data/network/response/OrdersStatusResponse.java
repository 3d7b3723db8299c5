/*
 * Adds the list of order statuses to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.OrderStatus;
import java.util.List;

/**
 * The current statuses of the user's orders.
 */
public class OrdersStatusResponse extends Response {

    /**
     * JSON key orders_status; null when absent, since the field has no initializer.
     */
    @SerializedName("orders_status")
    private List<OrderStatus> ordersStatuses;

    public List<OrderStatus> getOrdersStatuses() {
        return ordersStatuses;
    }

    public void setOrdersStatuses(List<OrderStatus> ordersStatuses) {
        this.ordersStatuses = ordersStatuses;
    }
}
