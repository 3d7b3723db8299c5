/*
 * Holds one service line inside an order, parsed by Gson from the services array and kept in
 * Order's Realm-ignored list. It is a plain class, not a RealmObject, so it exists only in memory.
 * It carries the same JSON keys as Service except is_required, and it has no selection flag.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

public class OrderService {

    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("singular_name")
    private String singularName;
    /**
     * The two plural name variants come from separate JSON keys and sit next to the singular name;
     * nothing here picks between them.
     */
    @SerializedName("plural_name_first_declension")
    private String nameFirstDeclension;
    @SerializedName("plural_name_second_declension")
    private String nameSecondDeclension;
    /**
     * price and count are separate fields; any line total has to be computed by callers, not here.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("is_additional")
    private boolean additional;
    @SerializedName("count")
    private int count;

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getSingularName() {
        return singularName;
    }

    public void setSingularName(String singularName) {
        this.singularName = singularName;
    }

    public String getNameFirstDeclension() {
        return nameFirstDeclension;
    }

    public void setNameFirstDeclension(String nameFirstDeclension) {
        this.nameFirstDeclension = nameFirstDeclension;
    }

    public String getNameSecondDeclension() {
        return nameSecondDeclension;
    }

    public void setNameSecondDeclension(String nameSecondDeclension) {
        this.nameSecondDeclension = nameSecondDeclension;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isAdditional() {
        return additional;
    }

    public void setAdditional(boolean additional) {
        this.additional = additional;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
