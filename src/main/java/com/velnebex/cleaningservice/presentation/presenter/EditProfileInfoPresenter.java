/*
 * Fills the edit form with the profile stored in Realm and sends the edited fields to the API as
 * multipart parts. When the server accepts the save, it posts the new name on RxBus, writes the
 * profile to Realm and closes the screen through the router. When the server rejects the save, the
 * screen stays open and the view is told the save failed. A network error shows the same failure
 * and also closes the screen.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;
import com.velnebex.cleaningservice.event.ProfileNameEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.EditProfileInfoView;
import com.velnebex.cleaningservice.util.RxBus;
import com.velnebex.cleaningservice.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class EditProfileInfoPresenter extends BasePresenter<EditProfileInfoView> {

    private Router router;
    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;
    private RxBus rxBus;

    public EditProfileInfoPresenter(Router router, ApiManager apiManager,RealmManager realmManager, PrefManager prefManager, RxBus rxBus) {
        this.router = router;
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
        this.rxBus = rxBus;
    }

    /**
     * When Realm holds no profile, the view is left alone and the form keeps what it already
     * shows.
     */
    public void getProfileInfo() {
        ProfileInfoRealm infoRealm = realmManager.getProfileInfo();
        if(infoRealm != null) {
            getViewState().initFields(infoRealm);
        }
    }

    public void updateProfileInfo(ProfileInfoResponse infoResponse) {
        // The phone number is always taken from preferences and replaces any phone set on
        // infoResponse, so the copy saved to Realm after success has the stored number.
        infoResponse.setPhone(prefManager.getPhoneNumber());
        Map<String, RequestBody> requestBodyMap = responseToRequestBody(infoResponse);
        apiManager.updateProfileInfo(requestBodyMap)
                .subscribe((Response myProfileInfoResponse) -> {

                    if(myProfileInfoResponse.isSuccess()) {
                        ProfileNameEvent nameEvent = new ProfileNameEvent();
                        nameEvent.setName(infoResponse.getName());
                        // The name event is sent only while the bus has subscribers, so a screen
                        // that subscribes later never gets this change.
                        if(rxBus.hasObservers()) {
                            rxBus.send(nameEvent);
                        }
                        // Realm is written only after the server accepts the update, so a rejected
                        // save does not change the local profile.
                        realmManager.updateProfileInfo(infoResponse);
                        router.exit();
                    }else {
                        getViewState().onSaveFailed();
                    }
                }, throwable -> {
                    // On a network error the failure message is shown and the screen is also
                    // closed, unlike a rejected response, which keeps the screen open.
                    getViewState().onSaveFailed();
                    router.exit();
                });

    }

    /**
     * Builds one RequestBody for each form part, keyed by the part name the update call sends. The
     * phone, country_id and city_id parts come from preferences, not from the edited object. Every
     * value, including the boolean is_private_house, goes through Utils.valueToRequestBody.
     */
    private Map<String, RequestBody> responseToRequestBody(ProfileInfoResponse infoResponse) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("phone", Utils.valueToRequestBody(prefManager.getPhoneNumber()));
        requestBodyMap.put("user_name", Utils.valueToRequestBody(infoResponse.getName()));
        requestBodyMap.put("user_email", Utils.valueToRequestBody(infoResponse.getEmail()));
        requestBodyMap.put("country_id", Utils.valueToRequestBody(prefManager.getCountryId()));
        requestBodyMap.put("city_id", Utils.valueToRequestBody(prefManager.getCityId()));
        requestBodyMap.put("street", Utils.valueToRequestBody(infoResponse.getStreet()));
        requestBodyMap.put("is_private_house", Utils.valueToRequestBody(infoResponse.isPrivateHouse()));
        requestBodyMap.put("house_number", Utils.valueToRequestBody(infoResponse.getHouseNumber()));
        requestBodyMap.put("apartment_number", Utils.valueToRequestBody(infoResponse.getApartmentNumber()));

        return requestBodyMap;
    }
}
