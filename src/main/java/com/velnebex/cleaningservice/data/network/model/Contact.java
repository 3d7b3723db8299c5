/*
 * Holds one service contact with its name and phone numbers, read by Gson from the server's JSON.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A contact of the service in a country, with its phone numbers.
 */
public class Contact {

    @SerializedName("name")
    private String name;
    /**
     * Phones stay text; a missing key leaves the list null, as there is no initializer.
     */
    @SerializedName("contact_phones")
    private List<String> contactPhones;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getContactPhones() {
        return contactPhones;
    }

    public void setContactPhones(List<String> contactPhones) {
        this.contactPhones = contactPhones;
    }
}
