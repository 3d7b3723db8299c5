/*
 * Runs the order-confirmation step: it shows the cached profile and the cost and date held in
 * PrefManager, then places the order. makeOrder starts two requests, a profile update and an order
 * creation, built from the user's input plus the services in Realm and the country, city, date and
 * interval in prefs. When creation succeeds it posts a payment event on RxBus chosen by the stored
 * currency, saves the new order id to prefs and as an Order in Realm, and stores the cost the
 * server returned. State passes between screens through PrefManager and RealmManager, not through
 * presenter fields.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.response.CreateOrderResponse;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.event.MakeTranzillaPaymentEvent;
import com.velnebex.cleaningservice.event.MakeYandexPaymentEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.OrderInfoView;
import com.velnebex.cleaningservice.util.Constants;
import com.velnebex.cleaningservice.util.RxBus;
import com.velnebex.cleaningservice.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import ru.terrakok.cicerone.Router;

import timber.log.Timber;

@InjectViewState
public class OrderInfoPresenter extends BasePresenter<OrderInfoView> {

    private Router router;
    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;
    private RxBus rxBus;

    public OrderInfoPresenter(Router router, ApiManager apiManager, RealmManager realmManager, PrefManager prefManager, RxBus rxBus) {
        this.router = router;
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
        this.rxBus = rxBus;
    }

    public void getProfileInfo() {
        // The cached profile is fetched twice, once for the check and once to pass on; when
        // nothing is cached the view gets no call.
        if(realmManager.getProfileInfoResponse() != null) {
            getViewState().setProfileInfo(realmManager.getProfileInfoResponse());
        }
    }

    public void getOrderInfo() {
        // Both values come straight from prefs; no request is made.
        getViewState().onOrderInfo(prefManager.getCost(), prefManager.getCleanDate());
    }

    public String getCurrencySymbol() {
        // Maps the stored currency code to its display symbol through Constants.Currency.
        return Constants.Currency.getCurrencySymbol(prefManager.getCurrency());
    }

    public void makeOrder(String userName, String userEmail, String street, boolean isPrivateHouse, String houseNumber, Integer apartmentNumber) {
        // All services held in Realm are serialized with Gson into one JSON string, which
        // createOrder sends as a single field.
        String cleaningJson = new Gson().toJson(realmManager.getServices());
        long cleanDate = prefManager.getCleanDate();
        int cleaningIntervalId = prefManager.getCleanIntervalId();
        long countryId = prefManager.getCountryId();
        long cityId = prefManager.getCityId();

        // A ProfileInfoResponse is filled from the form so the same object serves as the profile
        // update payload and, on success, as the new local copy; the phone is added later in
        // updateProfileInfo.
        ProfileInfoResponse profileInfoResponse = new ProfileInfoResponse();
        profileInfoResponse.setName(userName);
        profileInfoResponse.setEmail(userEmail);
        profileInfoResponse.setStreet(street);
        profileInfoResponse.setHouseNumber(houseNumber);
        profileInfoResponse.setApartmentNumber(apartmentNumber);
        profileInfoResponse.setPrivateHouse(isPrivateHouse);

        // The profile update is started on its own; createOrder below is not chained to it, so a
        // failed profile update does not stop the order request.
        updateProfileInfo(profileInfoResponse);

        apiManager.createOrder(cleaningJson, cleanDate, cleaningIntervalId, userName, userEmail, countryId, cityId, street, isPrivateHouse, houseNumber, apartmentNumber)
                .subscribe(createOrderResponse -> {
                    if(createOrderResponse.isSuccess()) {
                        // The payment event is posted before the order id, Realm entry and cost
                        // are saved.
                        selectPaymentSystem(userName, userEmail, street, isPrivateHouse, houseNumber, apartmentNumber);
                        prefManager.setOrderId(createOrderResponse.getOrderId());
                        // Stored so that OrderStatusService can tell when its status changes.
                        Order order = new Order();
                        order.setOrderId(createOrderResponse.getOrderId());
                        realmManager.add(order);
                        // The server's order cost is cast to float before saveCost stores it.
                        prefManager.saveCost((float)createOrderResponse.getOrderCost());
                    } else {
                        // A rejected order is only logged at debug level, one line per error with
                        // its message and code; the view is not told.
                        for(Response.Error error: createOrderResponse.getErrors()) {
                            Timber.d("ERROR: " + error.getMessage() + " " + error.getCode());
                        }
                    }
                }, throwable -> {

                });
    }

    private void updateProfileInfo(ProfileInfoResponse profileInfoResponse) {
        // The phone always comes from prefs, not from the form.
        profileInfoResponse.setPhone(prefManager.getPhoneNumber());
        Map<String, RequestBody> profileInfoRequestBody = responseToRequestBody(profileInfoResponse);
                // If the update request throws, the router leaves the current screen; a rejected
                // response does not navigate.
                apiManager.updateProfileInfo(profileInfoRequestBody)
                        .subscribe(response -> {
                            if(response.isSuccess()) {
                                // The local profile copy changes only after the server accepts the
                                // update, so Realm keeps the last accepted profile.
                                realmManager.updateProfileInfo(profileInfoResponse);
                            } else {
                                response.getErrors();
                            }
                        }, throwable -> router.exit());
    }

    /**
     * Builds the form-field map for updateProfileInfo: each key is a field name and each value is
     * wrapped by Utils.valueToRequestBody. Phone, country and city are read from prefs, the rest
     * from the given profile object.
     */
    private Map<String, RequestBody> responseToRequestBody(ProfileInfoResponse profileInfoResponse) {
        Map<String, RequestBody> profileInfoMap = new HashMap<>();
        profileInfoMap.put("phone", Utils.valueToRequestBody(prefManager.getPhoneNumber()));
        profileInfoMap.put("user_name", Utils.valueToRequestBody(profileInfoResponse.getName()));
        profileInfoMap.put("user_email", Utils.valueToRequestBody(profileInfoResponse.getEmail()));
        profileInfoMap.put("country_id", Utils.valueToRequestBody(prefManager.getCountryId()));
        profileInfoMap.put("city_id", Utils.valueToRequestBody(prefManager.getCityId()));
        profileInfoMap.put("street", Utils.valueToRequestBody(profileInfoResponse.getStreet()));
        profileInfoMap.put("is_private_house", Utils.valueToRequestBody(profileInfoResponse.isPrivateHouse()));
        profileInfoMap.put("house_number", Utils.valueToRequestBody(profileInfoResponse.getHouseNumber()));
        profileInfoMap.put("apartment_number", Utils.valueToRequestBody(profileInfoResponse.getApartmentNumber()));

        return profileInfoMap;
    }

    /**
     * Picks the payment path by stored currency: when its code equals BYR's code an empty
     * MakeYandexPaymentEvent is posted; any other code posts the MakeTranzillaPaymentEvent filled
     * with the customer's name, email and address. The Tranzilla event is built first in both
     * cases.
     */
    private void selectPaymentSystem(String userName, String userEmail, String street, boolean isPrivateHouse, String houseNumber, Integer apartmentNumber) {
        MakeTranzillaPaymentEvent makeTranzillaPaymentEvent = new MakeTranzillaPaymentEvent();

        makeTranzillaPaymentEvent.setUserName(userName);
        makeTranzillaPaymentEvent.setUserEmail(userEmail);
        makeTranzillaPaymentEvent.setStreet(street);
        makeTranzillaPaymentEvent.setPrivateHouse(isPrivateHouse);
        makeTranzillaPaymentEvent.setHouseNumber(houseNumber);
        makeTranzillaPaymentEvent.setApartmentNumber(apartmentNumber);

        if(prefManager.getCurrency().equals(Constants.Currency.BYR.currencyCode)) {
            rxBus.send(new MakeYandexPaymentEvent());
        } else {
            rxBus.send(makeTranzillaPaymentEvent);
        }
    }
}
