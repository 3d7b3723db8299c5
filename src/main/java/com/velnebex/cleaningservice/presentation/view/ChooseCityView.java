/*
 * Declares the view callbacks a presenter drives here: progress and error toggles plus delivery of
 * a city list.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.City;

import java.util.List;

public interface ChooseCityView extends MvpView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void hideError();

    void setCities(List<City> cities);
}
