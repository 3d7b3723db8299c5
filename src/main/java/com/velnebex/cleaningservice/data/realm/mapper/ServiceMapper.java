/*
 * Converts a chosen service between ServiceRealm and the network Service, copying the service id,
 * the required flag and the count; nothing else from either object is carried over.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.data.realm.ServiceRealm;

public class ServiceMapper implements Mapper<ServiceRealm, Service> {

    @Override
    public Service convertFrom(ServiceRealm chosenServiceRealm) {
        Service service = new Service();
        // Count passes through unchanged, so a zero or negative count stays as it is.
        service.setCount(chosenServiceRealm.getCount());
        service.setRequired(chosenServiceRealm.isRequired());
        service.setServiceId(chosenServiceRealm.getServiceId());
        return service;
    }

    @Override
    public ServiceRealm convertTo(Service chosenService) {
        ServiceRealm serviceRealm = new ServiceRealm();
        serviceRealm.setServiceId(chosenService.getServiceId());
        serviceRealm.setRequired(chosenService.isRequired());
        serviceRealm.setCount(chosenService.getCount());
        return serviceRealm;
    }
}
