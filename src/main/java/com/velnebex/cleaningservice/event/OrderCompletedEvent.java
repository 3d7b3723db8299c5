package com.velnebex.cleaningservice.event;

/**
 * Posted when an order the user has turned completed on the server.
 */
public class OrderCompletedEvent {
    private final long orderId;

    public OrderCompletedEvent(long orderId) {
        this.orderId = orderId;
    }

    public long getOrderId() {
        return orderId;
    }
}
