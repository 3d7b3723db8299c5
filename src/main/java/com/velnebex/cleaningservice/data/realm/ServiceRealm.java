/*
 * Realm stores one row per service id. Each row records how many of that service were picked and
 * whether the service is required.
 */
package com.velnebex.cleaningservice.data.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A chosen service: its id, count and required flag.
 */
public class ServiceRealm extends RealmObject {

    /**
     * Because serviceId is the key, storing the same service again updates or clashes with its row
     * rather than adding to its count.
     */
    @PrimaryKey
    private int serviceId;
    private boolean required;
    private int count;

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
