/*
 * Drives the main screen. It routes to city choice or the main content, loads service and profile
 * data from the API into preferences and Realm, and keeps order state (cost, clean date, chosen
 * services, selection flags) in PrefManager and RealmManager. Results reach the view through view
 * state callbacks or are only stored. Four of the five network error handlers do nothing, while a
 * failed payment calls onFailedPayment. makeTranzillaPayment picks a payment system by matching
 * the stored country id against each system's first supported country, then submits the card for
 * the stored order id.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.network.model.CleanInterval;
import com.velnebex.cleaningservice.data.network.model.Contact;
import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import com.velnebex.cleaningservice.data.network.model.Rate;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.data.network.response.ServiceInformationResponse;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;
import com.velnebex.cleaningservice.event.MakeTranzillaPaymentEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.MainActivityView;

import java.util.List;

import timber.log.Timber;

@InjectViewState
public class MainActivityPresenter extends BasePresenter<MainActivityView> {

  private ApiManager apiManager;
  private RealmManager realmManager;

  private PrefManager prefManager;

  public MainActivityPresenter(ApiManager apiManager, RealmManager realmManager,
                               PrefManager prefManager) {
    this.apiManager = apiManager;
    this.realmManager = realmManager;
    this.prefManager = prefManager;
  }

  public void checkCity() {
    // The stored city flag alone decides whether the view shows city choice or the main content.
    if (!prefManager.isCitySelected()) {
      getViewState().onChooseCityShow();
    } else {
      getViewState().onMainShow();
    }
  }

  public void loadServiceInfo(long countryId) {
    apiManager.getServiceInformation(countryId)
        .subscribe((ServiceInformationResponse serviceInformationResponse) -> {
          if (serviceInformationResponse.isSuccess()) {
            // Assumes at least one contact with at least one phone, and keeps only the first phone
            // of the first contact.
            Contact contact = serviceInformationResponse.getContacts().get(0);
            String servicePhoneNumber = contact.getContactPhones().get(0);
            prefManager.setServicePhoneNumber(servicePhoneNumber);
            prefManager.setDiscountsInfo(serviceInformationResponse.getDiscountsInfo());
          }
        }, throwable -> {
        });
  }

  public void loadProfileInfo() {
    apiManager.getProfileInfo()
        .subscribe((ProfileInfoResponse profileInfoResponse) -> {
          if (profileInfoResponse.isSuccess()) {
            getViewState().setProfileName(profileInfoResponse.getName());
            realmManager.updateProfileInfo(profileInfoResponse);
          }
        }, throwable -> {
        });
  }

  public List<Rate> getCurrencyRates() {
    return realmManager.getRates();
  }

  public void saveCost(float cost) {
    prefManager.saveCost(cost);
  }

  public void saveCleanDate(long cleanDate) {
    prefManager.setCleanDate(cleanDate);
  }

  /**
   * Only clears the chosen services from Realm. deleteAllServices also resets the selection flags
   * and the default interval.
   */
  public void deleteAllChoseServices() {
    realmManager.deleteAllServices();
  }

  public void deleteAllServices() {
    realmManager.deleteAllServices();
    // After deleting, it clears the service, time and date flags so those choices count as unmade.
    reset();
    // Sets as the stored interval the one whose discount is exactly 20.0. If several match, the
    // last one wins. If none match, the stored interval id is left as it was.
    for (CleanInterval ci : realmManager.getCleanIntervals()) {
      if (ci.getDiscount() == 20.0) {
        prefManager.setCleanIntervalId(ci.getIntervalId());
      }
    }

  }

  public void reset() {
    // Clears the service, time and date selection flags, leaving cost, date value and interval
    // untouched.
    prefManager.setServiceValid(false);
    prefManager.setTimeSelected(false);
    prefManager.setDateSelected(false);
  }

  public void makeTranzillaPayment(String number, int month, int year, String cvv, MakeTranzillaPaymentEvent makeTranzillaPaymentEvent) {

    // Stays 0 unless some payment system's first supported country equals the stored country id. A
    // later match overwrites an earlier one.
    int applicationId = 0;

    for (PaymentSystem ps : realmManager.getPaymentSystems()) {
      if (ps.getSupportCountries().get(0) == prefManager.getCountryId()) applicationId = ps.getPaymentSystem();
      Timber.d("MAKETRANZILLAPAYMENT: " + ps.getSupportCountries().get(0) + " " + ps.getMerchantId() + " " + ps.getApplicationId() + " " + ps.getPaymentSystem());
    }

    Timber.d("MAKETRANZILLAPAYMENT: " + " " + month + " " + year + " " + prefManager.getCost() + " " + prefManager.getOrderId() + " " + realmManager.getPaymentSystems().size() + " " + prefManager.getCountryId() + " " + applicationId + " " + makeTranzillaPaymentEvent.getUserName());
    // the payment API expects a two-digit expiry year
    apiManager.makePayment(prefManager.getOrderId(), applicationId, number, cvv, month, year - 2000)
        .subscribe((Response paymentResponse) -> {
          // A response without success and a thrown error both end in onFailedPayment, so the view
          // sees exactly one outcome per call.
          if (paymentResponse.isSuccess()) {
            getViewState().onSuccessPayment();
          } else {
            getViewState().onFailedPayment();
          }
          Timber.d("MAKE_PAYMENT_RESPONSE: " + paymentResponse.isSuccess());
        }, throwable -> getViewState().onFailedPayment());
  }

  public void sendToken(String pushToken) {
    // The stored auth token goes with the new push token so the server can tie the device to the
    // account.
    String token = prefManager.getToken();
    apiManager.sendToken(token, pushToken)
        .subscribe(response -> {
          Timber.d("SEND_TOKEN: " + pushToken + " " + response.isSuccess());
        }, throwable -> {
        });
  }

  public void sendCleaningFeedback(long cleaningId, String cleaningFeedback, int rating) {
    // The outcome is not passed to the view: both the success and error callbacks do nothing.
    apiManager.sendCleaningFeedback(cleaningId, cleaningFeedback, rating)
        .subscribe(response -> {

        }, throwable -> {

        });
  }

  /**
   * Read from Realm, the same list makeTranzillaPayment scans to choose the application id.
   */
  public List<PaymentSystem> getPaymentSystems() {
    return realmManager.getPaymentSystems();
  }

  public long getCountryId() {
    return prefManager.getCountryId();
  }

  public String getProfileName() {
    // Returns "" when no profile is stored yet or its name is null.
    ProfileInfoRealm profileInfo = realmManager.getProfileInfo();
    return profileInfo == null || profileInfo.getName() == null ? "" : profileInfo.getName();
  }

  public float getCost() {
    return prefManager.getCost();
  }
}
