/*
 * Represents one selectable service as Gson parses it from JSON, with names, price, count and
 * flags for additional and required services, plus a checked flag that lives only in memory. It
 * mirrors OrderService's JSON keys, adds is_required and checked, and is not a RealmObject.
 */
package com.velnebex.cleaningservice.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("service_id")
    private int serviceId;
    @SerializedName("singular_name")
    private String singularName;
    @SerializedName("plural_name_first_declension")
    private String nameFirstDeclension;
    @SerializedName("plural_name_second_declension")
    private String nameSecondDeclension;
    @SerializedName("price")
    private double price;
    @SerializedName("is_additional")
    private boolean additional;
    /**
     * This is read from is_required; the class only stores the flag and does not itself stop
     * checked from being cleared on a required service.
     */
    @SerializedName("is_required")
    private boolean required;
    @SerializedName("count")
    private int count;
    /**
     * transient makes Gson skip this field in both directions by default, so checked is never read
     * from or sent in JSON and starts false on every parsed Service; callers set it through
     * setChecked.
     */
    private transient boolean checked;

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

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
