/*
 * Realm stores these fields with no primary key, so it cannot update a stored profile in place by
 * key, and each new profile object written adds another row. To keep a single profile, the code
 * that writes it must remove or edit the row already stored. The address is split over street,
 * house flag, house number and apartment number.
 */
package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmObject;

/**
 * Stored copy of the profile; at most one is kept.
 */
public class ProfileInfoRealm extends RealmObject {

    private String name;
    private String email;
    private String phone;
    /**
     * This holds a country id and a city id only; no City or country object is linked, so the ids
     * are not checked against stored rows.
     */
    private long countryId;
    private long cityId;
    private String street;
    /**
     * Both flags are plain booleans, so an unset value reads back as false.
     */
    private boolean privateHouse;
    private String houseNumber;
    /**
     * The number is boxed, so a stored null, such as for a private house, stays apart from an
     * apartment numbered 0.
     */
    private Integer apartmentNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public boolean isPrivateHouse() {
        return privateHouse;
    }

    public void setPrivateHouse(boolean privateHouse) {
        this.privateHouse = privateHouse;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public Integer getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(Integer apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }
}
