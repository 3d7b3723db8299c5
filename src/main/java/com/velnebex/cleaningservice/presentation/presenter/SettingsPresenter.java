/*
 * Loads the city list and stores user settings. Cities come either from realmManager with no
 * network call, or from apiManager for the country id kept in prefManager. On a successful fetch
 * they are handed to realmManager and then shown. Locale and city id are read and written only
 * through prefManager.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.SettingsView;

import java.util.List;

@InjectViewState
public class SettingsPresenter extends BasePresenter<SettingsView> {

    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    public SettingsPresenter(ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    /**
     * Reads cities from local storage only, with no progress display.
     */
    public void loadCitiesFromRealm() {
        List<City> cities = realmManager.getCities();
        getViewState().setCities(cities);
    }

    public void loadCities() {
        getViewState().showProgress();
        // The country id is read from prefManager on each call, so a changed country takes effect
        // on the next fetch.
        apiManager.getCities(prefManager.getCountryId())
                .subscribe(citiesResponse -> {
                    getViewState().hideProgress();
                    // When isSuccess is false, or the request fails, progress is hidden but no
                    // error is shown and the view keeps its current cities.
                    if (citiesResponse.isSuccess()) {
                        realmManager.addCities(citiesResponse.getCities());
                        getViewState().setCities(citiesResponse.getCities());
                    }
                }, throwable -> getViewState().hideProgress());
    }

    public String getLocale() {
        return prefManager.getLocale();
    }

    public void saveLocale(String locale) {
        prefManager.setLocale(locale);
    }

    public void saveCityId(long cityId) {
        prefManager.setCityId(cityId);
    }
}
