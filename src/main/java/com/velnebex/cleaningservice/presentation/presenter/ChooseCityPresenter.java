/*
 * Drives the city-selection screen. loadCities fetches cities for the country id stored in
 * PrefManager, caches them through RealmManager and passes them to the view, with progress shown
 * around the request. onForward saves the chosen city, starts a profile request and navigates to
 * the main screen without waiting for that request. A successful profile result is broadcast as a
 * ProfileNameEvent on the RxBus and saved through RealmManager.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.data.network.response.CitiesResponse;
import com.velnebex.cleaningservice.event.ProfileNameEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.ChooseCityView;
import com.velnebex.cleaningservice.util.RxBus;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class ChooseCityPresenter extends BasePresenter<ChooseCityView> {

    private Router router;
    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;
    private RxBus rxBus;

    public ChooseCityPresenter(Router router,
                               ApiManager apiManager,
                               RealmManager realmManager,
                               PrefManager prefManager,
                               RxBus rxBus) {
        this.router = router;
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
        this.rxBus = rxBus;
    }

    /**
     * The city id and selected flag are written before navigating. loadProfileInfo only
     * subscribes, so the screen change happens while the profile request may still be running.
     */
    public void onForward(City selectedCity) {
        prefManager.setCityId(selectedCity.getId());
        prefManager.setCitySelected();
        loadProfileInfo();
        router.navigateTo("main_screen");
    }

    private void loadProfileInfo() {
        // Failures and unsuccessful responses are dropped here, and the view gets no feedback in
        // either case.
        apiManager.getProfileInfo()
                .subscribe(profileInfoResponse -> {
                    if (profileInfoResponse.isSuccess()) {
                        ProfileNameEvent profileNameEvent = new ProfileNameEvent();
                        profileNameEvent.setName(profileInfoResponse.getName());
                        // The event goes out only while the bus has subscribers. With none, the
                        // name is kept only in the Realm update on the next line.
                        if (rxBus.hasObservers()) rxBus.send(profileNameEvent);
                        realmManager.updateProfileInfo(profileInfoResponse);
                    }
                }, throwable -> {

                });
    }

    public void loadCities() {
        getViewState().showProgress();
        // The country id comes from the value ChooseCountryPresenter.onForward saved, so the city
        // list depends on the earlier country choice.
        apiManager.getCities(prefManager.getCountryId())
                .subscribe((CitiesResponse citiesResponse) -> {
                    getViewState().hideProgress();
                    if (citiesResponse.isSuccess()) {
                        realmManager.addCities(citiesResponse.getCities());
                        getViewState().setCities(citiesResponse.getCities());
                    } else {
                        // Only the code of the first error in the response is shown.
                        getViewState().showError(citiesResponse.getErrors().get(0).getCode());
                    }
                }, throwable -> {
                    // The throwable's message is read before the view calls so it can be passed to
                    // showError.
                    String message = throwable.getMessage();
                    getViewState().hideProgress();
                    getViewState().showError(message);
                });
    }


}
