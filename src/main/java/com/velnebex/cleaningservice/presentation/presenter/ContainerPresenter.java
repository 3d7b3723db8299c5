/*
 * Drives the container screen. It moves to other screens through the Cicerone router and copies
 * the payment systems fetched from the API into Realm. It also reads and writes the order's date,
 * cost, currency and choice flags, all kept in PrefManager. The check methods show an alert on the
 * view when services, date or time have not been chosen. The matching getter methods return the
 * same flags without showing an alert.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import com.velnebex.cleaningservice.data.network.response.PaymentSystemsResponse;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.ContainerView;
import com.velnebex.cleaningservice.util.Constants;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class ContainerPresenter extends BasePresenter<ContainerView> {

    private Router router;
    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    public ContainerPresenter(Router router, ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.router = router;
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    /**
     * Turns the currency stored in preferences into its display symbol through Constants.Currency.
     */
    public String getCurrencySymbol() {
       return Constants.Currency.getCurrencySymbol(prefManager.getCurrency());
    }

    /**
     * Each payment system in a successful response is added to Realm one at a time. A failed
     * response or an error leaves Realm unchanged and tells the view nothing.
     */
    public void loadPaymentSystems() {
       apiManager.getPaymentSystems()
               .subscribe(paymentSystemsResponse -> {
                   if(paymentSystemsResponse.isSuccess()) {
                       for (PaymentSystem paymentSystem : paymentSystemsResponse.getPaymentSystems()) {
                           realmManager.addPaymentSystems(paymentSystem);
                       }
                   }

               }, throwable -> {

               });
    }

    /**
     * Sends the screen key order_info to the Cicerone router, which opens the screen registered
     * under that key.
     */
    public void onForward() {
        router.navigateTo("order_info");
    }

    public void onDiscountInfoSelected() {
        router.navigateTo("discount_info_screen");
    }

    public void saveCleanDate(long cleanDate) {
        prefManager.setCleanDate(cleanDate);
    }

    public long getCleanDate() {
        return prefManager.getCleanDate();
    }

    public void saveCost(float cost) {
        prefManager.saveCost(cost);
    }

    public float getCost(){
        return prefManager.getCost();
    }

    /**
     * This method only shows an alert and returns nothing, so a caller that needs the result uses
     * getServicesValid.
     */
    public void checkServices(){
        if(!prefManager.isServiceValid()){
            getViewState().showAlert(App.INSTANCE.getString(R.string.choose_room_error_message));
        }
    }

    /**
     * The alert appears if either the time or the date is missing, so both must be chosen for the
     * check to pass without an alert.
     */
    public void checkDateTime() {
        if(!prefManager.isTimeSelected() || !prefManager.isDateSelected()){
            getViewState().showAlert(App.INSTANCE.getString(R.string.choose_time_error_message));
        }
    }

    public boolean getServicesValid() {
        return prefManager.isServiceValid();
    }

    public boolean getDateSelected() {
        return prefManager.isDateSelected();
    }

    public boolean getTimeSelected() {
        return prefManager.isTimeSelected();
    }

    public void resetCleanIntervalId() {
        // Puts the stored interval id back to the default, the value the interval screen reads
        // through getCleanIntervalId.
        prefManager.setCleanIntervalId(Constants.DEFAULT_INTERVAL_ID);
    }
}
