/*
 * Gson fills the list from the body's "services" key; the getter returns that list itself, and it
 * stays null rather than empty when the key is absent.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Service;
import java.util.List;

/**
 * The services that can be ordered.
 */
public class ServicesResponse extends Response {

    @SerializedName("services")
    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }
}
