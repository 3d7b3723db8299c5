/*
 * Adds the list of cleaners to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Cleaner;
import java.util.List;

/**
 * The cleaners who worked for the user.
 */
public class CleanersResponse extends Response {

    /**
     * No initializer: a missing key leaves the list null, not empty.
     */
    @SerializedName("cleaners")
    private List<Cleaner> cleaners;

    public List<Cleaner> getCleaners() {
        return cleaners;
    }

    public void setCleaners(List<Cleaner> cleaners) {
        this.cleaners = cleaners;
    }
}
