package com.velnebex.cleaningservice.event;

/**
 * Carries the customer details of an order whose card payment should start.
 */
public class MakeTranzillaPaymentEvent {
    private String userName;
    private String userEmail;
    private String street;
    private boolean privateHouse;
    private String houseNumber;
    private Integer apartmentNumber;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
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
