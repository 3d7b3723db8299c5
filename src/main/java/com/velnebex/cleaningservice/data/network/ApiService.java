/*
 * Retrofit service contract for the cleaning-service backend. Each method maps to one HTTP call
 * and returns an RxJava Observable, which performs the request when it is subscribed. Reads use
 * GET with query parameters, writes use form-encoded POST fields, and the profile update sends
 * multipart parts. Paths begin with a slash, so they resolve against the host root of the
 * configured base URL and drop any path the base URL carries.
 */
package com.velnebex.cleaningservice.data.network;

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

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/api/countries")
    Observable<CountriesResponse> getCountries();

    @GET("/api/service_information")
    Observable<ServiceInformationResponse> getServiceInformation(@Query("country_id") long countryId);

    @GET("/api/order/services")
    Observable<ServicesResponse> getServices();

    @GET("/api/order/cleaning_intervals")
    Observable<CleanIntervalsResponse> getCleanIntervals();

    @GET("/api/orders")
    Observable<OrdersResponse> getOrders(@Query("offset") int offset, @Query("limit") int limit);

    @GET("/api/order")
    Observable<GetOrderResponse> getOrder(@Query("order_id") long orderId);

    @GET("/api/cities")
    Observable<CitiesResponse> getCities(@Query("country_id") long countryId);

    @GET("/api/paymentSystems")
    Observable<PaymentSystemsResponse> getPaymentSystems();

    @GET("/api/orders/status")
    Observable<OrdersStatusResponse> getOrdersStatus();

    @GET("/api/cleaners")
    Observable<CleanersResponse> getCleaners();

    @GET("/api/profile")
    Observable<ProfileInfoResponse> getProfileInfo();

    @GET("/api/payments")
    Observable<PaymentsResponse> getPayments();

    @GET("/api/work_schedule")
    Observable<WorkScheduleResponse> getWorkSchedule(@Query("date") long date, @Query("city_id")long cityId);

    /**
     * An absolute URL replaces the base URL entirely, so this call goes to an external public
     * query endpoint. The currency pair and the response format are fixed inside the query string,
     * which is why the method takes no parameters.
     */
    @GET("https://query.yahooapis.com/v1/public/yql?q=select+*+from+yahoo.finance.xchange+where" +
            "+pair+=+%22BYNRUB%22&format=json&env=store%3A%2F%2Fdatatables.org%2Falltableswithkeys")
    Observable<CurrenciesRatesResponse> getCurrenciesRates();

    /**
     * services travels as one pre-serialized string, and createOrder takes the same services,
     * clean date and interval fields. The caller must encode the selection identically for both
     * calls.
     */
    @FormUrlEncoded
    @POST("/api/order/cost")
    Observable<OrderCostResponse> getOrderCost(@Field("services") String services,
                                               @Field("clean_date") long cleanDate,
                                               @Field("cleaning_interval_id") int cleanIntervalId);

    /**
     * The phone and the previous token go as form fields in the body, not as headers, and the
     * reply carries the new token.
     */
    @FormUrlEncoded
    @POST("/api/refreshAccessToken")
    Observable<AccessTokenResponse> refreshAccessToken(@Field("phone") String phone,
                                                       @Field("old_access_token") String oldAccessToken);

    /**
     * Mixes the two parameter kinds: phone goes in the form body, while fake is appended to the
     * URL as a query parameter. A form-encoded Retrofit method needs at least one field, and phone
     * supplies it.
     */
    @FormUrlEncoded
    @POST("/api/approvedPhones/confirmCode")
    Observable<ConfirmCodeResponse> getConfirmCode(@Field("phone") String phone, @Query("fake") int fake);

    /**
     * The confirm code is sent as an int. A code with leading zeros, such as 0123, therefore goes
     * out as 123.
     */
    @FormUrlEncoded
    @POST("/api/approvedPhones")
    Observable<AccessTokenResponse> approvePhone(@Field("phone") String phone,
                                                 @Field("confirm_code") int code);

    @FormUrlEncoded
    @POST("/api/profile/setToken")
    Observable<Response> sendToken(@Field("token") String token, @Field("push_token_id") String pushTokenId);

    /**
     * apartmentNumber is a boxed Integer so it can be null. Retrofit leaves null field values out
     * of the form body, while the primitive fields are always sent.
     */
    @FormUrlEncoded
    @POST("/api/order/create")
    Observable<CreateOrderResponse> createOrder(@Field("services") String services,
                                                @Field("clean_date") long cleanDate,
                                                @Field("cleaning_interval_id") int cleanIntervalId,
                                                @Field("user_name") String userName,
                                                @Field("user_email") String email,
                                                @Field("country_id") long countryId,
                                                @Field("city_id") long cityId,
                                                @Field("street") String street,
                                                @Field("is_private_house") boolean isPrivateHouse,
                                                @Field("house_number") String houseNumber,
                                                @Field("apartment_number") Integer apartmentNumber);
    @FormUrlEncoded
    @POST("/api/order/cancel")
    Observable<Response> cancelOrder(@Field("order_id")long orderId);

    /**
     * Card data go as form fields in the body. expmonth and expyear are ints, so a month written
     * as 07 is sent as 7.
     */
    @FormUrlEncoded
    @POST("/api/order/payment")
    Observable<Response> makePayment(@Field("order_id") long orderId,
                                     @Field("payment_system_id") long paymentSystemId,
                                     @Field("ccno") String ccno,
                                     @Field("cvv") String cvv,
                                     @Field("expmonth") int expmonth,
                                     @Field("expyear") int expyear);

    @FormUrlEncoded
    @POST("/api/order/deliveryConfirmation")
    Observable<Response> confirmOrder(@Field("order_id") long orderId);

    @FormUrlEncoded
    @POST("/api/cleaner/feedback")
    Observable<Response> sendCleaningFeedback(@Field("cleaning_id") long cleaningId,
                                              @Field("comment")String comment,
                                              @Field("approve_status") int approveStatus);

    /**
     * Each map entry becomes one multipart part named by its key. The caller builds a RequestBody
     * for each profile field it wants to send.
     */
    @Multipart
    @POST("/api/profile/update")
    Observable<Response> updateProfileInfo(@PartMap Map<String, RequestBody> params);
}
