package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A country the service works in, as the server lists it; Serializable so it can travel
 * in a fragment's arguments.
 */
public class Country implements Serializable {

    @SerializedName("country_id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("flag_url")
    private String flagUrl;
    @SerializedName("currency")
    private String currency;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
