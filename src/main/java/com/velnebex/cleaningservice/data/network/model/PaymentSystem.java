/*
 * Describes one payment option as Gson reads it from JSON: an int id, merchant and application id
 * strings, the countries it supports and whether it is active. It is not a RealmObject, so it is
 * kept only in memory.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentSystem {

    @SerializedName("payment_system")
    private int paymentSystem;
    @SerializedName("merchant_id")
    private String merchantId;
    @SerializedName("application_id")
    private String applicationId;
    /**
     * The elements are Long; to test an int country id such as Order.getCountryId() with contains,
     * widen it to long first, since an autoboxed Integer never equals a Long.
     */
    @SerializedName("support_countries")
    private List<Long> supportCountries;
    @SerializedName("is_active")
    private boolean active;

    public int getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentSystem(int paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public List<Long> getSupportCountries() {
        return supportCountries;
    }

    public void setSupportCountries(List<Long> supportCountries) {
        this.supportCountries = supportCountries;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
