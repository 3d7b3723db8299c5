/*
 * Holds one cleaning interval as the server describes it, with Gson mapping each JSON key onto a
 * field.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * How often a cleaning repeats, with the discount in percent that it gives.
 */
public class CleanInterval {

    /**
     * Server id of the interval, distinct from the interval value below.
     */
    @SerializedName("cleaning_interval_id")
    private int intervalId;
    @SerializedName("interval")
    private int interval;
    @SerializedName("name")
    private String name;
    /**
     * Discount in percent, a double, so a server value such as 7.5 keeps its fraction.
     */
    @SerializedName("discount")
    private double discount;

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
