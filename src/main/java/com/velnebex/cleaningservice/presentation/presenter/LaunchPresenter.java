/*
 * Picks the first screen after a short pause and fetches currency rates into local storage.
 * check() waits LAUNCH_DELAY, then routes in order: the agreement screen if it is not yet
 * accepted, otherwise the main activity when logged in, or country choice when not. setLogged()
 * writes the flag that check() later reads. loadRates() stores the rates' results list through
 * RealmManager.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.response.CurrenciesRatesResponse;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.LaunchView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@InjectViewState
public class LaunchPresenter extends BasePresenter<LaunchView> {

  /**
   * Milliseconds check() waits before routing, so 1000 is one second.
   */
  private static final long LAUNCH_DELAY = 1000;

  private ApiManager apiManager;
  private RealmManager realmManager;

  private PrefManager prefManager;

  public LaunchPresenter(ApiManager apiManager, RealmManager realmManager,
                         PrefManager prefManager) {
    this.apiManager = apiManager;
    this.realmManager = realmManager;
    this.prefManager = prefManager;
  }

  public void setLogged() {
    prefManager.setLogged();
  }

  public void check() {
    // Observable.timer emits on a background scheduler by default, so observeOn moves the routing
    // onto the Android main thread where the view can open screens.
    Observable.timer(LAUNCH_DELAY, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          if (prefManager.isAgreementAccepted()) {
            if (prefManager.isLogged()) {
              getViewState().openMainActivity();
            } else {
              getViewState().openChooseCountry();
            }
          } else {
            getViewState().openAgreementFragment();
          }
        });
  }

  public void loadRates() {
    apiManager.getCurrencyRates()
        .subscribe((CurrenciesRatesResponse currenciesRatesResponse) -> {
          Timber.d(currenciesRatesResponse.toString());
          realmManager.addRates(currenciesRatesResponse.getCurrenciesRates().getResults());
        }, throwable -> {

        });
  }

}
