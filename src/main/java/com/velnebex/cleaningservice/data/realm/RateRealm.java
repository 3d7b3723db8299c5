/*
 * Realm stores one row per rate, keyed by the string id. Every value, including the rate and the
 * ask and bid, is kept as text exactly as received.
 */
package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored copy of a currency Rate.
 */
public class RateRealm extends RealmObject {

    /**
     * The key is a string, so two ids that differ only in letter case are different rows.
     */
    @PrimaryKey
    private String id;
    private String name;
    /**
     * The rate is stored as text, so a reader has to parse it before doing any arithmetic, and a
     * value that is not a number is stored without complaint.
     */
    private String rate;
    /**
     * Date and time are two separate strings, and neither is parsed or checked here.
     */
    private String date;
    private String time;
    /**
     * Ask and bid are also stored as text, in the same way as the rate.
     */
    private String ask;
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
