/*
 * Models a customer order as Gson reads it from JSON and as Realm stores it: city and country ids,
 * street and house text, cost with its currency code, payment and interval ids, a raw int status
 * and a paid flag. Gson alone fills the services and cleanings lists, because Realm ignores them,
 * so they do not survive a trip through the database. Implementing Serializable also lets the
 * object go through Java serialization. The nested OrderStatusEnum turns status ids into string
 * resource ids.
 */
package com.velnebex.cleaningservice.data.network.model;

import android.support.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.R;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.util.List;

public class Order extends RealmObject implements Serializable {

    @SerializedName("order_id")
    private long orderId;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("country_id")
    private int countryId;
    @SerializedName("street")
    private String street;
    @SerializedName("house_number")
    private String houseNumber;
    @SerializedName("apartment_number")
    private int apartmentNumber;
    /**
     * orderCost is a plain double with no currency attached; currency is a separate string field,
     * so the two must be read together when showing a price.
     */
    @SerializedName("order_cost")
    private double orderCost;
    @SerializedName("create_date")
    private long createDate;
    @SerializedName("status")
    private int status;
    @SerializedName("paid")
    private boolean paid;
    @SerializedName("cleaning_interval_id")
    private int cleaningIntervalId;
    @SerializedName("payment_system_id")
    private int paymentSystemId;
    private boolean isPrivateHouse;
    @SerializedName("services")
    @Ignore
    private List<OrderService> services;
    @SerializedName("currency")
    private String currency;
    /**
     * Realm ignores this list just like services, even though Cleaning itself is a RealmObject;
     * its entries are held only in memory after parsing.
     */
    @SerializedName("cleanings")
    @Ignore
    private List<Cleaning> cleanings;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public int getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(int apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public double getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(double orderCost) {
        this.orderCost = orderCost;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public int getCleaningIntervalId() {
        return cleaningIntervalId;
    }

    public void setCleaningIntervalId(int cleaningIntervalId) {
        this.cleaningIntervalId = cleaningIntervalId;
    }

    public boolean isPrivateHouse() {
        return isPrivateHouse;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setPrivateHouse(boolean privateHouse) {
        isPrivateHouse = privateHouse;
    }

    public List<OrderService> getServices() {
        return services;
    }

    public void setServices(List<OrderService> services) {
        this.services = services;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPaymentSystemId() {
        return paymentSystemId;
    }

    public void setPaymentSystemId(int paymentSystemId) {
        this.paymentSystemId = paymentSystemId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<Cleaning> getCleanings() {
        return cleanings;
    }

    public void setCleanings(List<Cleaning> cleanings) {
        this.cleanings = cleanings;
    }

    /**
     * The ids are not contiguous: 4, 6, 7 and 8 have no constant and map to the unknown title, and
     * the numbering differs from Cleaning.CleaningStatusEnum.
     */
    public static enum OrderStatusEnum {
        STATUS_PENDING(0, R.string.status_pending),
        STATUS_APPROVAL(1, R.string.status_approval),
        STATUS_CANCELLED(2, R.string.status_cancelled),
        STATUS_COMPLETED(3, R.string.status_completed),
        STATUS_RESCHEDULED(5, R.string.status_rescheduled),
        STATUS_CONFIRM_BY_USER(9, R.string.confirm_by_user),
        STATUS_UNKNOWN(-1, R.string.status_unknown);

        OrderStatusEnum(int statusId, @StringRes int title) {
            this.statusId = statusId;
            this.title = title;
        }

        private int statusId;
        private int title;

        public int getStatusId() {
            return statusId;
        }

        public int getTitle() {
            return title;
        }

        /**
         * Linear scan over values(); getTitle(9) returns confirm_by_user, getTitle(4) finds no
         * match and returns STATUS_UNKNOWN's title, and getTitle(-1) matches STATUS_UNKNOWN
         * directly.
         */
        public static int getTitle(int statusId) {
            for (OrderStatusEnum orderStatusEnum : OrderStatusEnum.values()) {
                if (orderStatusEnum.statusId == statusId) {
                    return orderStatusEnum.title;
                }
            }
            return STATUS_UNKNOWN.title;
        }
    }
}
