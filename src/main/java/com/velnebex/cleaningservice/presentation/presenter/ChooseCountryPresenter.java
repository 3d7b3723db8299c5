/*
 * Drives the country-selection screen. On first view attach it requests the country list and
 * disables the next button. loadCountries passes a successful response to the view and shows
 * progress around the call. onForward saves the chosen country's id and currency to PrefManager,
 * where ChooseCityPresenter later reads the id. It then navigates to the phone approval screen
 * with the country as the argument.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.model.Country;
import com.velnebex.cleaningservice.data.network.response.CountriesResponse;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.presentation.view.ChooseCountryView;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class ChooseCountryPresenter extends BasePresenter<ChooseCountryView> {

    private Router router;
    private ApiManager apiManager;
    private PrefManager prefManager;

    public ChooseCountryPresenter(Router router,
                                  ApiManager apiManager,
                                  PrefManager prefManager) {
        this.router = router;
        this.apiManager = apiManager;
        this.prefManager = prefManager;
    }

    /**
     * The MVP library calls this when the first view attaches, so the country request is not
     * repeated each time a view reattaches.
     */
    @Override
    protected void onFirstViewAttach() {
        loadCountries();
        getViewState().disableNextButton();
    }

    /**
     * On failure or an unsuccessful response, progress is hidden and no countries are set.
     */
    public void loadCountries() {
        getViewState().showProgress();
        apiManager.getCountries()
                .subscribe((CountriesResponse countriesResponse) -> {
                    getViewState().hideProgress();
                    if (countriesResponse.isSuccess()) {
                        getViewState().setCountries(countriesResponse.getCountries());
                    }
                }, throwable -> getViewState().hideProgress());
    }

    public void onForward(Country country) {
        prefManager.setCountryId(country.getId());
        prefManager.setCurrency(country.getCurrency());
        // The country object is passed along with the screen key, so the next screen gets it
        // without reading preferences.
        router.navigateTo("approve_phone", country);
    }

}
