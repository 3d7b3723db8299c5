/*
 * Converts cities between the stored CityRealm form and the network City model by copying id,
 * country id, name and selected flag one setter at a time in each direction. A field added to
 * either class is not carried over until a matching line is added to both methods.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.data.realm.CityRealm;

public class CityMapper implements Mapper<CityRealm, City> {
    @Override
    public City convertFrom(CityRealm cityRealm) {
        City city = new City();
        city.setId(cityRealm.getId());
        city.setCountryId(cityRealm.getCountryId());
        city.setName(cityRealm.getName());
        city.setSelected(cityRealm.isSelected());
        return city;
    }

    @Override
    public CityRealm convertTo(City city) {
        CityRealm cityRealm = new CityRealm();
        cityRealm.setId(city.getId());
        cityRealm.setCountryId(city.getCountryId());
        cityRealm.setName(city.getName());
        cityRealm.setSelected(city.isSelected());

        return cityRealm;
    }
}
