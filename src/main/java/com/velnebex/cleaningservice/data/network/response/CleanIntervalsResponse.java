/*
 * Adds the list of cleaning intervals to the shared success and errors fields of every answer.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;
import java.util.List;

/**
 * The cleaning intervals the service offers.
 */
public class CleanIntervalsResponse extends Response {

    /**
     * JSON key cleaning_intervals; null when the key is missing, since the field has no
     * initializer.
     */
    @SerializedName("cleaning_intervals")
    private List<CleanInterval> cleanIntervals;

    public List<CleanInterval> getCleanIntervals() {
        return cleanIntervals;
    }

    public void setCleanIntervals(List<CleanInterval> cleanIntervals) {
        this.cleanIntervals = cleanIntervals;
    }
}
