/*
 * Wraps each ApiService call in an Observable that subscribes and disposes on the RxJava io
 * scheduler and delivers results on the Android main thread. Each public method forwards its
 * arguments unchanged to the matching ApiService method, except getConfirmCode, which adds a fixed
 * argument, and then applies the shared applySchedulers transformer. The class holds no state
 * besides the injected service; thread switching is the only behaviour it adds, and error
 * handling, retries and parsing are left to ApiService and the subscribers.
 */
package com.velnebex.cleaningservice.managers;

import com.velnebex.cleaningservice.data.network.ApiService;
import com.velnebex.cleaningservice.data.network.response.AccessTokenResponse;
import com.velnebex.cleaningservice.data.network.response.CitiesResponse;
import com.velnebex.cleaningservice.data.network.response.CleanIntervalsResponse;
import com.velnebex.cleaningservice.data.network.response.CleanersResponse;
import com.velnebex.cleaningservice.data.network.response.ConfirmCodeResponse;
import com.velnebex.cleaningservice.data.network.response.CountriesResponse;
import com.velnebex.cleaningservice.data.network.response.CreateOrderResponse;
import com.velnebex.cleaningservice.data.network.response.CurrenciesRatesResponse;
import com.velnebex.cleaningservice.data.network.response.GetOrderResponse;
import com.velnebex.cleaningservice.data.network.response.OrderCostResponse;
import com.velnebex.cleaningservice.data.network.response.OrdersResponse;
import com.velnebex.cleaningservice.data.network.response.OrdersStatusResponse;
import com.velnebex.cleaningservice.data.network.response.PaymentSystemsResponse;
import com.velnebex.cleaningservice.data.network.response.PaymentsResponse;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.data.network.response.ServiceInformationResponse;
import com.velnebex.cleaningservice.data.network.response.ServicesResponse;
import com.velnebex.cleaningservice.data.network.response.WorkScheduleResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ApiManager {

    /**
     * Set once in the constructor; every request goes through it.
     */
    private ApiService apiService;

    @Inject
    public ApiManager(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ConfirmCodeResponse> getConfirmCode(String phoneNumber) {
        // The second argument is always 0 here, so callers cannot choose another value through
        // this manager.
        return apiService.getConfirmCode(phoneNumber, 0).compose(applySchedulers());
    }

    public Observable<CountriesResponse> getCountries() {
        return apiService.getCountries().compose(applySchedulers());
    }

    public Observable<CitiesResponse> getCities(long id) {
        return apiService.getCities(id).compose(applySchedulers());
    }

    public Observable<ProfileInfoResponse> getProfileInfo() {
        return apiService.getProfileInfo().compose(applySchedulers());
    }

    public Observable<Response> updateProfileInfo(Map<String, RequestBody> map) {
        // The map's keys and RequestBody values are passed unchanged to ApiService, which decides
        // how they are sent.
        return apiService.updateProfileInfo(map).compose(applySchedulers());
    }

    public Observable<CleanersResponse> getCleaners() {
        return apiService.getCleaners().compose(applySchedulers());
    }

    public Observable<Response> sendCleaningFeedback(long cleaningId, String comment, int approveStatus) {
        // approveStatus is forwarded as given; no range check happens here.
        return apiService.sendCleaningFeedback(cleaningId, comment, approveStatus).compose(applySchedulers());
    }

    public Observable<PaymentsResponse> getPayments() {
        return apiService.getPayments().compose(applySchedulers());
    }

    public Observable<OrdersResponse> getOrders(int offset, int limit) {
        // offset and limit are forwarded unchecked, so handling of negative values or a limit of
        // zero is left to ApiService.
        return apiService.getOrders(offset, limit).compose(applySchedulers());
    }

    public Observable<AccessTokenResponse> approvePhone(String phoneNumber, int code) {
        // The code travels as an int, so any leading zeros are gone by the time it reaches
        // ApiService: a typed 0123 arrives as 123.
        return apiService.approvePhone(phoneNumber, code).compose(applySchedulers());
    }

    public Observable<ServicesResponse> getServices() {
        return apiService.getServices().compose(applySchedulers());
    }

    public Observable<CleanIntervalsResponse> getCleanInterval() {
        // Forwards to ApiService.getCleanIntervals; the names differ only in the plural.
        return apiService.getCleanIntervals().compose(applySchedulers());
    }

    public Observable<OrderCostResponse> getOrderCost(String services, long cleanDate, int cleanInt) {
        // services is passed as one String; cleanDate and cleanInt are forwarded as received, with
        // no conversion.
        return apiService.getOrderCost(services, cleanDate, cleanInt).compose(applySchedulers());
    }

    public Observable<OrdersStatusResponse> getOrdersStatus() {
        return apiService.getOrdersStatus().compose(applySchedulers());
    }

    public Observable<WorkScheduleResponse> getWorkSchedule(long date, long cityId) {
        return apiService.getWorkSchedule(date, cityId).compose(applySchedulers());
    }

    public Observable<CreateOrderResponse> createOrder(String services, long cleanDate, int cleanInt, String userName,
                                                       String userEmail, long countryId, long cityId, String street,
                                                       boolean isPrivateHouse, String houseNumber, Integer flatNumber) {
        // All eleven arguments go to ApiService in the same order; flatNumber is boxed, so callers
        // may pass null, and what null means is decided by ApiService.
        return apiService.createOrder(services, cleanDate, cleanInt, userName, userEmail, countryId, cityId, street,
                isPrivateHouse, houseNumber, flatNumber).compose(applySchedulers());
    }

    public Observable<Response> cancelOrder(long id) {
        return apiService.cancelOrder(id).compose(applySchedulers());
    }

    public Observable<Response> confirmOrder(long id) {
        return apiService.confirmOrder(id).compose(applySchedulers());
    }

    public Observable<GetOrderResponse> getOrder(long id) {
        return apiService.getOrder(id).compose(applySchedulers());
    }

    public Observable<PaymentSystemsResponse> getPaymentSystems() {
        return apiService.getPaymentSystems().compose(applySchedulers());
    }

    public Observable<Response> makePayment(long orderId, long paymentSystemId, String number, String cvv, int month, int year) {
        // Card number and cvv travel as Strings and month and year as ints, forwarded unchanged in
        // this order.
        return apiService.makePayment(orderId, paymentSystemId, number, cvv, month, year).compose(applySchedulers());
    }

    public Observable<ServiceInformationResponse> getServiceInformation(long countryId) {
        return apiService.getServiceInformation(countryId).compose(applySchedulers());
    }

    public Observable<Response> sendToken(String token, String pushTokenId) {
        return apiService.sendToken(token, pushTokenId).compose(applySchedulers());
    }

    public Observable<CurrenciesRatesResponse> getCurrencyRates() {
        return apiService.getCurrenciesRates().compose(applySchedulers());
    }

    /**
     * subscribeOn(io) starts the request on an io thread and unsubscribeOn(io) moves disposal off
     * the caller's thread. observeOn(mainThread) delivers onNext, onError and onComplete on the
     * Android main thread, so subscribers may update views but must not block; without it, results
     * would arrive on whatever thread ApiService emits on. The type parameter lets this one method
     * serve every response type.
     */
    private <T> ObservableTransformer<T, T> applySchedulers() {
        return observable ->
                observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
    }
}
