/*
 * Realm stores one row per intervalId, the primary key; the other fields are plain columns.
 */
package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored copy of a CleanInterval.
 */
public class CleanIntervalRealm extends RealmObject {

    @PrimaryKey
    private int intervalId;
    /**
     * This is a separate column from the key, so two rows with different intervalId values may
     * hold the same interval.
     */
    private int interval;
    private String name;
    /**
     * Stored exactly as given; this class neither scales nor checks the range of the value.
     */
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
