/*
 * This is a mutable holder filled one field at a time through its setters. Of its six fields, only
 * userName has a getter.
 */
package com.velnebex.cleaningservice.event;

/**
 * Carries the customer details of an order whose card payment should start.
 */
public class MakeTranzillaPaymentEvent {
    private String userName;
    private String userEmail;
    private String street;
    /**
     * A plain boolean, so it reads as false unless it is set.
     */
    private boolean privateHouse;
    private String houseNumber;
    /**
     * The number is boxed, so null can mean there is no apartment, as opposed to an apartment
     * numbered 0.
     */
    private Integer apartmentNumber;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPrivateHouse(boolean privateHouse) {
        this.privateHouse = privateHouse;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setApartmentNumber(Integer apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }
}
