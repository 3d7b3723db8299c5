/*
 * Adds the list of countries to the shared success and errors fields of the API answer.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Country;
import java.util.List;

/**
 * The countries the service works in.
 */
public class CountriesResponse extends Response {

    /**
     * No initializer: a missing key leaves the list null.
     */
    @SerializedName("countries")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }
}
