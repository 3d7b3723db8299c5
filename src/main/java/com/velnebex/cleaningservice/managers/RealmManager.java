/*
 * Moves network model objects into a local Realm database and reads them back, using a mapper per
 * type to convert between each model and its Realm class. Every method works on the one Realm
 * instance given to the constructor, so calls belong on the thread that owns that instance.
 * Intervals, cities, payment systems, rates and services are upserted by primary key, while the
 * stored profile is cleared and rewritten. Most readers build a new list by mapping every query
 * result, but getProfileInfo returns the live Realm object itself.
 */
package com.velnebex.cleaningservice.managers;

import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.OrderStatus;
import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import com.velnebex.cleaningservice.data.network.model.Rate;
import com.velnebex.cleaningservice.data.network.model.Results;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.realm.CityRealm;
import com.velnebex.cleaningservice.data.realm.CleanIntervalRealm;
import com.velnebex.cleaningservice.data.realm.PaymentSystemRealm;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;
import com.velnebex.cleaningservice.data.realm.RateRealm;
import com.velnebex.cleaningservice.data.realm.ServiceRealm;
import com.velnebex.cleaningservice.data.realm.mapper.CityMapper;
import com.velnebex.cleaningservice.data.realm.mapper.CleanIntervalMapper;
import com.velnebex.cleaningservice.data.realm.mapper.CurrencyRatesMapper;
import com.velnebex.cleaningservice.data.realm.mapper.PaymentSystemMapper;
import com.velnebex.cleaningservice.data.realm.mapper.ProfileInfoMapper;
import com.velnebex.cleaningservice.data.realm.mapper.ServiceMapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class RealmManager {

    /**
     * Shared by every method; the lambda parameter named realm in executeTransaction shadows this
     * field but is the same instance.
     */
    private Realm realm;

    public RealmManager(Realm realm) {
        this.realm = realm;
    }

    //CleanInterval
    public void addCleaningIntervals(List<CleanInterval> cleanIntervals) {
        // The whole loop runs in one transaction: if any conversion or copy throws, Realm cancels
        // it and none of the intervals are committed.
        realm.executeTransaction(realm -> {
            CleanIntervalMapper cleanIntervalMapper = new CleanIntervalMapper();
            for (CleanInterval cleanInterval : cleanIntervals) {
                // copyToRealmOrUpdate overwrites a row with the same primary key instead of
                // failing, so syncing the same intervals twice leaves one copy of each.
                realm.copyToRealmOrUpdate(cleanIntervalMapper.convertTo(cleanInterval));
            }
        });
    }

    public List<CleanInterval> getCleanIntervals() {
        List<CleanInterval> cleanIntervals = new ArrayList<>();
        // Realm does not allow nested transactions, so calling this while another transaction is
        // open on the same instance throws.
        realm.beginTransaction();
        RealmResults<CleanIntervalRealm> cleanIntervalRealms = realm.where(CleanIntervalRealm.class).findAll();
        realm.commitTransaction();
        CleanIntervalMapper cleanIntervalMapper = new CleanIntervalMapper();
        // An empty table gives an empty list, never null.
        for (CleanIntervalRealm cleanIntervalRealm : cleanIntervalRealms) {
            cleanIntervals.add(cleanIntervalMapper.convertFrom(cleanIntervalRealm));
        }
        return cleanIntervals;
    }

    // Cities
    public void addCities(List<City> cities) {
        // Same all-or-nothing upsert as the intervals above, keyed on the city's primary key.
        realm.executeTransaction(realm -> {
            CityMapper cityMapper = new CityMapper();
            for (City city : cities) {
                realm.copyToRealmOrUpdate(cityMapper.convertTo(city));
            }
        });
    }

    public List<City> getCities() {
        List<City> cities = new ArrayList<>();
        realm.beginTransaction();
        RealmResults<CityRealm> citiesRealm = realm.where(CityRealm.class).findAll();
        realm.commitTransaction();
        CityMapper cityMapper = new CityMapper();
        for (CityRealm cityRealm : citiesRealm) {
            cities.add(cityMapper.convertFrom(cityRealm));
        }
        return cities;
    }

    // add PaymentSystems

    public void addPaymentSystems(PaymentSystem paymentSystem) {
        realm.executeTransaction(realm -> {
            PaymentSystemMapper paymentSystemMapper = new PaymentSystemMapper();
            // Stores one payment system per call; a caller with many calls this once for each.
            realm.copyToRealmOrUpdate(paymentSystemMapper.convertTo(paymentSystem));
        });
    }

    public void addRates(Results rates) {
        realm.executeTransaction(realm -> {
            CurrencyRatesMapper currencyRatesMapper = new CurrencyRatesMapper();
            // Only the rate part of the results is persisted; other fields of Results are dropped
            // here.
            realm.copyToRealmOrUpdate(currencyRatesMapper.convertTo(rates.getRate()));
        });
    }

    public List<Rate> getRates() {
        List<Rate> rates = new ArrayList<>();
        realm.beginTransaction();
        RealmResults<RateRealm> resultsRealms = realm.where(RateRealm.class).findAll();
        realm.commitTransaction();
        CurrencyRatesMapper currencyRatesMapper = new CurrencyRatesMapper();
        for (RateRealm rateRealm : resultsRealms) {
            rates.add(currencyRatesMapper.convertFrom(rateRealm));
        }
        return rates;
    }

    public List<PaymentSystem> getPaymentSystems() {
        List<PaymentSystem> paymentSystems = new ArrayList<>();
        realm.beginTransaction();
        RealmResults<PaymentSystemRealm> paymentSystemRealms = realm.where(
                PaymentSystemRealm.class).findAll();
        realm.commitTransaction();
        PaymentSystemMapper paymentSystemMapper = new PaymentSystemMapper();
        for (PaymentSystemRealm paymentSystemRealm : paymentSystemRealms) {
            paymentSystems.add(paymentSystemMapper.convertFrom(paymentSystemRealm));
        }
        return paymentSystems;
    }

    //services

    public void updateService(Service service) {
        ServiceMapper serviceMapper = new ServiceMapper();
        // Upsert: a service with a new primary key is inserted, one with an existing key is
        // overwritten.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(serviceMapper.convertTo(service));
        realm.commitTransaction();
    }

    public List<Service> getServices() {
        List<Service> services = new ArrayList<>();
        realm.beginTransaction();
        RealmResults<ServiceRealm> servicesRealm = realm.where(ServiceRealm.class).findAll();
        realm.commitTransaction();
        ServiceMapper serviceMapper = new ServiceMapper();
        for (ServiceRealm chosenServiceRealm : servicesRealm) {
            services.add(serviceMapper.convertFrom(chosenServiceRealm));
        }
        return services;
    }

    public void deleteService(Service service) {
        // The query runs before the transaction opens; the live results are then deleted inside
        // it, removing every row with a matching serviceId, or nothing when none match.
        final RealmResults<ServiceRealm> results = realm.where(ServiceRealm.class).equalTo("serviceId", service.getServiceId()).findAll();
        realm.executeTransaction(realm -> results.deleteAllFromRealm());
    }

    public void deleteAllServices() {
        final RealmResults<ServiceRealm> results = realm.where(ServiceRealm.class).findAll();
        // Clears only the ServiceRealm table; other tables are untouched.
        realm.executeTransaction(realm -> results.deleteAllFromRealm());
    }

    //ProfileInfo
    public void updateProfileInfo(ProfileInfoResponse profileInfo) {
        ProfileInfoMapper profileInfoMapper = new ProfileInfoMapper();
        realm.beginTransaction();
        // The table is emptied first so that afterwards it holds only what this call inserts,
        // which is why plain copyToRealm is enough here.
        realm.delete(ProfileInfoRealm.class);
        realm.copyToRealm(profileInfoMapper.convertTo(profileInfo));
        realm.commitTransaction();
    }

    public ProfileInfoRealm getProfileInfo() {
        // Returns a managed, live object tied to this Realm and its thread, or null when no
        // profile is stored.
        return realm.where(ProfileInfoRealm.class).findFirst();
    }

    //Order

    public boolean isOrderStatusChanged(OrderStatus orderStatus) {
        Order order = realm.where(Order.class).equalTo("orderId", orderStatus.getOrderId()).findFirst();
        // An order not stored locally returns false, so unknown orders never count as changed.
        return order != null && order.getStatus() != orderStatus.getStatus();
    }

    public void updateOrdersStatuses(List<OrderStatus> ordersStatuses) {
        realm.executeTransaction(realm -> {
            for (OrderStatus orderStatus : ordersStatuses) {
                // Missing orders are skipped; found ones are managed, so setStatus writes straight
                // to the database when the transaction commits.
                Order order = realm.where(Order.class).equalTo("orderId", orderStatus.getOrderId()).findFirst();
                if (order != null)
                    order.setStatus(orderStatus.getStatus());
            }
        });
    }

    public ProfileInfoResponse getProfileInfoResponse() {
        // Stays null when no profile is stored; otherwise only the first row is mapped, relying on
        // updateProfileInfo keeping a single row.
        ProfileInfoResponse profileInfoResponse = null;
        ProfileInfoMapper profileInfoMapper = new ProfileInfoMapper();
        RealmResults<ProfileInfoRealm> results = realm.where(ProfileInfoRealm.class).findAll();
        if (!results.isEmpty()) {
            profileInfoResponse = profileInfoMapper.convertFrom(results.first());
        }
        return profileInfoResponse;
    }

    /**
     * Generic insert for any Realm object, with manual transaction handling.
     */
    public <T extends RealmObject> T add(T model) {
        realm.beginTransaction();
        try {
            realm.copyToRealm(model);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // Cancelling before rethrowing keeps a failed copy from leaving the Realm inside an
            // open transaction.
            realm.cancelTransaction();
            throw e;
        }
        // Returns the argument, not the managed copy that copyToRealm creates, so later changes to
        // an unmanaged argument are not stored.
        return model;
    }
}
