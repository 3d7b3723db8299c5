package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city of a country. The selected flag is local list state and is stored with the city.
 */
public class City {

    @SerializedName("city_id")
    private long id;
    @SerializedName("country_id")
    private long countryId;
    @SerializedName("name")
    private String name;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
