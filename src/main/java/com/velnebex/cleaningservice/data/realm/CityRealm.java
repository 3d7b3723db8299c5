/*
 * Realm stores each field as a column of one row per city. The id primary key allows only one
 * stored row per id, so writing a city whose id is already stored updates or clashes with that row
 * rather than adding a second.
 */
package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored copy of a City.
 */
public class CityRealm extends RealmObject {

    @PrimaryKey
    private long id;
    /**
     * The link to the country is kept as a bare id, not as a Realm object reference.
     */
    private long countryId;
    private String name;
    /**
     * The flag is stored on every row, and nothing in this class stops several cities from being
     * marked selected.
     */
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
