/*
 * Holds one order id with its status code, mapped from JSON by Gson.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The current status of one order, as /api/orders/status gives it.
 */
public class OrderStatus {

    @SerializedName("order_id")
    private long orderId;
    /**
     * Status is a bare int code; this class defines no names for its values.
     */
    @SerializedName("status")
    private int status;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
