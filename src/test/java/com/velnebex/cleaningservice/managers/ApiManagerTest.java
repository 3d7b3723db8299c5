/*
 * Drives ApiManager against the local ApiServer that TestSupport starts, awaiting each call on the
 * Robolectric main looper, and checks the server's answers end to end: country and city lookups,
 * order cost, the order lifecycle, a profile round trip and phone confirmation. Each test gets a
 * fresh PrefManager and ApiManager, and each test that signs in uses its own phone number.
 */
package com.velnebex.cleaningservice.managers;

import static com.velnebex.cleaningservice.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.data.network.response.CitiesResponse;
import com.velnebex.cleaningservice.data.network.response.CreateOrderResponse;
import com.velnebex.cleaningservice.data.network.response.OrdersResponse;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.util.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private PrefManager prefManager;
    private ApiManager apiManager;

    @Before
    public void setUp() {
        prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        // The client sends the token prefManager holds, so a signIn later in a test applies to
        // this apiManager.
        apiManager = TestSupport.apiManager(prefManager);
    }

    @Test
    public void countriesThenTheirCities() {
        // Depends on the server's data: a second country exists and has exactly two cities.
        long countryId = await(apiManager.getCountries()).getCountries().get(1).getId();
        CitiesResponse cities = await(apiManager.getCities(countryId));
        assertTrue(cities.isSuccess());
        assertEquals(2, cities.getCities().size());
        assertEquals(countryId, cities.getCities().get(0).getCountryId());
    }

    @Test
    public void costComesFromServicesAndTheIntervalDiscount() {
        List<Service> services = await(apiManager.getServices()).getServices();
        Service room = services.get(0);
        room.setCount(2);
        // The expected cost assumes the interval at index 2 is the one whose id, 3, is passed
        // below.
        double weeklyDiscount = await(apiManager.getCleanInterval()).getCleanIntervals().get(2).getDiscount();
        String chosen = new Gson().toJson(Arrays.asList(room));

        double cost = await(apiManager.getOrderCost(chosen, System.currentTimeMillis(), 3)).getOrderCost();
        // For example a price of 15 and a discount of 20 gives 2 × 15 × 80 / 100 = 24.
        assertEquals(2 * room.getPrice() * (100 - weeklyDiscount) / 100, cost, 0.001);
        // An interval id of 99 is refused, so an unknown interval fails the whole cost call.
        assertFalse(await(apiManager.getOrderCost(chosen, System.currentTimeMillis(), 99)).isSuccess());
    }

    @Test
    public void orderIsCreatedListedAndCancelled() {
        TestSupport.signIn(prefManager, "+972500000001");
        // Services written by hand as a JSON array of service_id and count.
        String chosen = "[{\"service_id\":1,\"count\":3}]";
        CreateOrderResponse created = await(apiManager.createOrder(chosen, System.currentTimeMillis(), 1,
                "Anna", "anna@example.com", 1, 1, "Herzl", false, "5", 12));
        assertTrue(created.isSuccess());
        // The expected 90.0 ties the test to the server's price for three of service 1 under these
        // arguments.
        assertEquals(90.0, created.getOrderCost(), 0.001);

        OrdersResponse orders = await(apiManager.getOrders(0, 20));
        // The newest order is expected first on page 0, and the apartment number passed last to
        // createOrder comes back on it.
        assertEquals(created.getOrderId(), orders.getOrders().get(0).getOrderId());
        assertEquals(12, orders.getOrders().get(0).getApartmentNumber());

        assertTrue(await(apiManager.cancelOrder(created.getOrderId())).isSuccess());
        Order cancelled = await(apiManager.getOrder(created.getOrderId())).getOrder();
        assertEquals(Order.OrderStatusEnum.STATUS_CANCELLED.getStatusId(), cancelled.getStatus());
        // Cancelling again is refused once the order is already cancelled.
        assertFalse(await(apiManager.cancelOrder(created.getOrderId())).isSuccess());
    }

    @Test
    public void profileUpdateIsReadBack() {
        TestSupport.signIn(prefManager, "+972500000002");
        Map<String, RequestBody> form = new HashMap<>();
        form.put("user_name", Utils.valueToRequestBody("Olga"));
        form.put("user_email", Utils.valueToRequestBody("olga@example.com"));
        form.put("country_id", Utils.valueToRequestBody(1L));
        form.put("city_id", Utils.valueToRequestBody(2L));
        form.put("street", Utils.valueToRequestBody("Allenby"));
        form.put("is_private_house", Utils.valueToRequestBody(true));
        form.put("house_number", Utils.valueToRequestBody("7"));
        // A null apartment number is put in the form, and the profile read back must have none.
        form.put("apartment_number", Utils.valueToRequestBody((Integer) null));
        assertTrue(await(apiManager.updateProfileInfo(form)).isSuccess());

        ProfileInfoResponse profile = await(apiManager.getProfileInfo());
        assertEquals("Olga", profile.getName());
        assertEquals(2, profile.getCityId());
        assertTrue(profile.isPrivateHouse());
        assertEquals(null, profile.getApartmentNumber());
        // The phone comes from the sign-in; the form never sends it.
        assertEquals("+972500000002", profile.getPhone());
    }

    @Test
    public void wrongCodeIsRefusedAndNoTokenMeansNoProfile() {
        // The code is not in the answer; the test reads it from the server instead.
        assertEquals(null, await(apiManager.getConfirmCode("+972500000003")).getCode());
        String code = TestSupport.server().getConfirmCode("+972500000003");
        // 1000, or 1001 when the real code is 1000, so the submitted code is always wrong.
        int wrong = Integer.parseInt(code) == 1000 ? 1001 : 1000;
        Response refused = await(apiManager.approvePhone("+972500000003", wrong));
        assertFalse(refused.isSuccess());
        assertEquals("wrong_code", refused.getErrors().get(0).getCode());
        // This test never signs in, so no token is stored and the profile call fails.
        assertFalse(await(apiManager.getProfileInfo()).isSuccess());
    }
}
