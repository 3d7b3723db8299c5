/*
 * Event carrying one order cost as a float, set at construction and replaceable later through the
 * setter.
 */
package com.velnebex.cleaningservice.event;

public class OrderCostEvent {
    private float orderCost;

    public OrderCostEvent(float orderCost) {
        this.orderCost = orderCost;
    }

    public float getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(float orderCost) {
        this.orderCost = orderCost;
    }
}
