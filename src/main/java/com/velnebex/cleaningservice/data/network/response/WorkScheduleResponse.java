/*
 * Gson reads the body's "hours" array into boxed Long values; the list stays null when the key is
 * absent.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The free hours of a day, in milliseconds.
 */
public class WorkScheduleResponse extends Response {

    @SerializedName("hours")
    private List<Long> hours;

    public List<Long> getHours() {
        return hours;
    }

    public void setHours(List<Long> hours) {
        this.hours = hours;
    }
}
