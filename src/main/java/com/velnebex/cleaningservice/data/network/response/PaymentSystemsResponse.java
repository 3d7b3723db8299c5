/*
 * Adds the list of payment systems to the shared success and errors fields of the API answer.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import java.util.List;

/**
 * The payment systems and the countries they serve.
 */
public class PaymentSystemsResponse extends Response {

    /**
     * JSON key payment_systems; a missing key leaves null, not an empty list.
     */
    @SerializedName("payment_systems")
    private List<PaymentSystem> paymentSystems;

    public List<PaymentSystem> getPaymentSystems() {
        return paymentSystems;
    }

    public void setPaymentSystems(List<PaymentSystem> paymentSystems) {
        this.paymentSystems = paymentSystems;
    }
}
