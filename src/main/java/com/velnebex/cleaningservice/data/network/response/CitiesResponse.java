/*
 * Adds the list of cities to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.City;
import java.util.List;

/**
 * The cities of one country.
 */
public class CitiesResponse extends Response {

    /**
     * No initializer, so a missing key leaves null, unlike errors.
     */
    @SerializedName("cities")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
