/*
 * Lists what a settings screen must support: showing and hiding progress and receiving the list of
 * cities.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.model.City;

import java.util.List;

public interface SettingsView extends MvpView {

    void showProgress();

    void hideProgress();

    void setCities(List<City> cities);
}
