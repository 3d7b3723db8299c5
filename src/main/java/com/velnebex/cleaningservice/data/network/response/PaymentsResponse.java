/*
 * Adds the list of payments to the shared success and errors fields.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Payment;
import java.util.List;

/**
 * The user's payment history.
 */
public class PaymentsResponse extends Response {

    /**
     * No initializer: a missing key leaves the list null.
     */
    @SerializedName("payments")
    private List<Payment> payments;

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }
}
