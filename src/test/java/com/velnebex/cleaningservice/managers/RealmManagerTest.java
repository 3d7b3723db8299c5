/*
 * Checks RealmManager against a Realm made with new Realm(), without Robolectric; JUnit builds a
 * new instance per test method, so each test gets its own manager and Realm. The tests cover
 * replacing rows by primary key, deleting, storing nested lists, replacing the single profile,
 * comparing order statuses, and writing again after a failed add. The helpers at the end build
 * models with only the fields the checks read.
 */
package com.velnebex.cleaningservice.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.OrderStatus;
import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.realm.CityRealm;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RealmManagerTest {
    private final RealmManager realmManager = new RealmManager(new Realm());

    @Test
    public void citiesAndIntervalsAreStoredOncePerKey() {
        realmManager.addCities(Arrays.asList(city(1, "Minsk"), city(2, "Brest")));
        // Re-adding id 1 replaces it rather than adding a third city.
        realmManager.addCities(Arrays.asList(city(1, "Minsk 2")));
        List<City> cities = realmManager.getCities();
        assertEquals(2, cities.size());
        // Index 0 is id 1, so the replaced city keeps its place and takes the new name; the
        // country id 10 set by city() survives the replacement.
        assertEquals("Minsk 2", cities.get(0).getName());
        assertEquals(10, cities.get(0).getCountryId());

        CleanInterval weekly = new CleanInterval();
        weekly.setIntervalId(3);
        weekly.setName("Weekly");
        weekly.setDiscount(20.0);
        // The same interval twice in one call is stored once.
        realmManager.addCleaningIntervals(Arrays.asList(weekly, weekly));
        List<CleanInterval> intervals = realmManager.getCleanIntervals();
        assertEquals(1, intervals.size());
        assertEquals(20.0, intervals.get(0).getDiscount(), 0);
    }

    @Test
    public void servicesAreUpdatedAndDeleted() {
        realmManager.updateService(service(1, 2));
        realmManager.updateService(service(2, 1));
        // Same service id as the first call, so count 2 becomes 5 and the list stays at two
        // services.
        realmManager.updateService(service(1, 5));
        assertEquals(2, realmManager.getServices().size());
        assertEquals(5, realmManager.getServices().get(0).getCount());

        // Removes service 1, leaving only service 2.
        realmManager.deleteService(service(1, 0));
        assertEquals(1, realmManager.getServices().size());
        assertEquals(2, realmManager.getServices().get(0).getServiceId());

        realmManager.deleteAllServices();
        assertTrue(realmManager.getServices().isEmpty());
    }

    @Test
    public void paymentSystemKeepsItsCountries() {
        PaymentSystem paymentSystem = new PaymentSystem();
        paymentSystem.setPaymentSystem(3);
        paymentSystem.setMerchantId("merchant");
        paymentSystem.setActive(true);
        paymentSystem.setSupportCountries(Arrays.asList(1L, 2L));
        realmManager.addPaymentSystems(paymentSystem);

        List<PaymentSystem> stored = realmManager.getPaymentSystems();
        assertEquals(1, stored.size());
        // The list of longs comes back equal and in the same order.
        assertEquals(Arrays.asList(1L, 2L), stored.get(0).getSupportCountries());
        assertEquals("merchant", stored.get(0).getMerchantId());
        assertTrue(stored.get(0).isActive());
    }

    @Test
    public void profileIsReplacedNotDuplicated() {
        // No profile has been stored yet, so the getter returns null.
        assertNull(realmManager.getProfileInfoResponse());
        realmManager.updateProfileInfo(profile("Anna", 12));
        // The second update replaces the first, so a null apartment number overwrites 12.
        realmManager.updateProfileInfo(profile("Olga", null));

        ProfileInfoResponse profile = realmManager.getProfileInfoResponse();
        assertEquals("Olga", profile.getName());
        assertNull(profile.getApartmentNumber());
        // getProfileInfo reads the same stored profile in another form.
        assertEquals("Olga", realmManager.getProfileInfo().getName());
    }

    @Test
    public void orderStatusChangeIsDetectedAndApplied() {
        Order order = new Order();
        order.setOrderId(7);
        order.setStatus(Order.OrderStatusEnum.STATUS_PENDING.getStatusId());
        realmManager.add(order);

        OrderStatus same = status(7, Order.OrderStatusEnum.STATUS_PENDING.getStatusId());
        OrderStatus completed = status(7, Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId());
        OrderStatus unknownOrder = status(8, Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId());
        assertFalse(realmManager.isOrderStatusChanged(same));
        // An id with no stored order counts as unchanged.
        assertFalse(realmManager.isOrderStatusChanged(unknownOrder));
        // Only a stored order with a different status counts as changed.
        assertTrue(realmManager.isOrderStatusChanged(completed));

        realmManager.updateOrdersStatuses(Arrays.asList(completed, unknownOrder));
        // After the update the stored status is completed, and the id with no order is skipped
        // without an exception.
        assertFalse(realmManager.isOrderStatusChanged(completed));
        assertFalse(realmManager.isOrderStatusChanged(unknownOrder));
    }

    @Test
    public void failedAddLeavesTheRealmWritable() {
        CityRealm minsk = new CityRealm();
        minsk.setId(1);
        realmManager.add(minsk);
        try {
            // Adding the same primary key again throws IllegalArgumentException.
            realmManager.add(minsk);
            fail("an existing primary key was added again");
        } catch (IllegalArgumentException expected) {
            // the key is taken
        }
        realmManager.addCities(Arrays.asList(city(2, "Brest")));
        // The later write succeeds, and the CityRealm added directly counts as one of the two
        // cities.
        assertEquals(2, realmManager.getCities().size());
    }

    private static City city(long id, String name) {
        City city = new City();
        city.setId(id);
        // All cities share country id 10, which the first test reads back.
        city.setCountryId(10);
        city.setName(name);
        return city;
    }

    private static Service service(int id, int count) {
        Service service = new Service();
        service.setServiceId(id);
        service.setCount(count);
        return service;
    }

    private static ProfileInfoResponse profile(String name, Integer apartment) {
        ProfileInfoResponse profile = new ProfileInfoResponse();
        profile.setName(name);
        profile.setApartmentNumber(apartment);
        return profile;
    }

    private static OrderStatus status(long orderId, int status) {
        OrderStatus orderStatus = new OrderStatus();
        orderStatus.setOrderId(orderId);
        orderStatus.setStatus(status);
        return orderStatus;
    }
}
