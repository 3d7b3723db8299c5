/*
 * Realm stores one row per payment system code, the primary key. The supported countries are kept
 * as a list of wrapped ids.
 */
package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored copy of a PaymentSystem.
 */
public class PaymentSystemRealm extends RealmObject {

    @PrimaryKey
    private int paymentSystem;
    /**
     * Stored as given; this class does not check or parse it.
     */
    private String merchantId;
    private String applicationId;
    /**
     * Each country id sits in a LongRealm object. A reader must unwrap each element with getValue,
     * and that value may be null because it is boxed.
     */
    private RealmList<LongRealm> supportCountries;
    /**
     * A plain boolean column, so a row written without setting it reads back as false.
     */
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

    public RealmList<LongRealm> getSupportCountries() {
        return supportCountries;
    }

    public void setSupportCountries(RealmList<LongRealm> supportCountries) {
        this.supportCountries = supportCountries;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
