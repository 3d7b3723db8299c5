/*
 * Holds the user's profile as Gson reads it, adding contact and address fields to the shared
 * success and errors fields of every answer. Each field maps one JSON key; primitive fields take
 * their default value when their key is absent, while object fields stay null.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile. The apartment number is boxed: null means none.
 */
public class ProfileInfoResponse extends Response {

    /**
     * Name, email and phone are Strings and stay null when their keys are missing.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    /**
     * Primitive long, so a missing country_id reads as 0 rather than null, and 0 cannot be told
     * apart from an absent value here.
     */
    @SerializedName("country_id")
    private long countryId;
    /**
     * Same as the country id: a missing city_id gives 0.
     */
    @SerializedName("city_id")
    private long cityId;
    @SerializedName("street")
    private String street;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_private_house")
    private boolean privateHouse;
    /**
     * House number is a String, so values with letters, such as 12A, fit.
     */
    @SerializedName("house_number")
    private String houseNumber;
    /**
     * Boxed so that null can mean no apartment; a primitive int would turn a missing or null value
     * into 0. Callers must check for null before unboxing, or they get a NullPointerException.
     */
    @SerializedName("apartment_number")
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

    /**
     * May return null; check before unboxing to int.
     */
    public Integer getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(Integer apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }
}
