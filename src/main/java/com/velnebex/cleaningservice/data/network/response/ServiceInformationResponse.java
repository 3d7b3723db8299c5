/*
 * Gson fills the two fields from the body's "contacts" and "discounts_info" keys, and the getters
 * return them as read, so either is null when its key is absent. The discounts text is kept as one
 * string and never parsed here.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Contact;
import java.util.List;

/**
 * The service's contacts and discount text for a country.
 */
public class ServiceInformationResponse extends Response {

    @SerializedName("contacts")
    private List<Contact> contacts;
    @SerializedName("discounts_info")
    private String discountsInfo;

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public String getDiscountsInfo() {
        return discountsInfo;
    }

    public void setDiscountsInfo(String discountsInfo) {
        this.discountsInfo = discountsInfo;
    }
}
