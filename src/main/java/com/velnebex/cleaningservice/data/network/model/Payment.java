/*
 * Holds one payment record as Gson reads it from the server's JSON: ids, amount, currency, type
 * and date.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One payment of the user's payment history.
 */
public class Payment {

    @SerializedName("payment_id")
    private long paymentId;
    /**
     * Links the payment to an order; several payments may name the same order, since nothing here
     * prevents it.
     */
    @SerializedName("order_id")
    private long orderId;
    /**
     * Amount as a double, in the currency given by the currency field, which the amount alone does
     * not carry.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("currency")
    private String currency;
    /**
     * Payment type is a bare int code with no names defined in this class.
     */
    @SerializedName("payment_type")
    private int paymentType;
    /**
     * Date as a long number; its unit is not fixed by this class.
     */
    @SerializedName("date")
    private long date;

    public long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
