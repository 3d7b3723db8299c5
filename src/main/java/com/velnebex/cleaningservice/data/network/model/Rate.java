/*
 * Holds one exchange rate exactly as the rate service sends it, with every value kept as a String.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A currency rate in the shape of the exchange-rate service.
 */
public class Rate {

    @SerializedName("id")
    private String id;
    /**
     * JSON keys here start with a capital letter, and SerializedName matches them
     * case-sensitively, so "name" would not fill this field.
     */
    @SerializedName("Name")
    private String name;
    /**
     * The rate stays text; callers must parse it to a number themselves and handle a value that
     * does not parse.
     */
    @SerializedName("Rate")
    private String rate;
    /**
     * Date and time arrive as two separate strings and are never combined here.
     */
    @SerializedName("Date")
    private String date;
    @SerializedName("Time")
    private String time;
    /**
     * Ask and bid are also strings, parsed by whoever needs them as numbers.
     */
    @SerializedName("Ask")
    private String ask;
    @SerializedName("Bid")
    private String bid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
