/*
 * Stores app settings and order-flow state in one SharedPreferences file named "Main", opened in
 * private mode from the injected Context. Each setter opens its own editor and calls apply(),
 * which updates the in-memory values at once and writes to disk in the background, so a following
 * getter already sees the new value. When a key is missing, getters return fixed defaults: false
 * for flags, 0 for ids, dates and cost, null for strings. Separate setter calls are written
 * separately, so updating several keys is not atomic.
 */
package com.velnebex.cleaningservice.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.velnebex.cleaningservice.util.Constants;

import javax.inject.Inject;

public class PrefManager {
    /**
     * Opened once in the constructor and used by every accessor; all keys below share this single
     * file.
     */
    private SharedPreferences sharedPreferences;

    @Inject
    public PrefManager(Context context) {
        // MODE_PRIVATE limits the file to this app; the name "Main" must stay the same or
        // previously stored values will no longer be found.
        sharedPreferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE);
    }

    public boolean isAgreementAccepted() {
        return sharedPreferences.getBoolean("agreementAccepted", false);
    }

    public void setAgreementAccepted() {
        // Only ever writes true; nothing in this class clears the flag, and the same holds for
        // setLogged and setCitySelected.
        sharedPreferences.edit().putBoolean("agreementAccepted", true).apply();
    }

    public boolean isLogged() {
        return sharedPreferences.getBoolean("logged", false);
    }

    public void setLogged() {
        sharedPreferences.edit().putBoolean("logged", true).apply();
    }

    public void setToken(String token) {
        sharedPreferences.edit().putString("access_token", token).apply();
    }

    public String getToken() {
        // null means no token has been saved.
        return sharedPreferences.getString("access_token", null);
    }

    public void setCountryId(long countryId) {
        sharedPreferences.edit().putLong("country_id", countryId).apply();
    }

    public long getCountryId() {
        // Returns 0 both when nothing is stored and when 0 was saved, so callers cannot tell the
        // two apart; getCityId, getOrderId and getConfirmOrderId behave the same way.
        return sharedPreferences.getLong("country_id", 0);
    }

    public void setCityId(long cityId) {
        sharedPreferences.edit().putLong("city_id", cityId).apply();
    }

    public long getCityId() {
        return sharedPreferences.getLong("city_id", 0);
    }

    public void setPhoneNumber(String phoneNumber) {
        sharedPreferences.edit().putString("phone_number", phoneNumber).apply();
    }

    public String getPhoneNumber() {
        return sharedPreferences.getString("phone_number", null);
    }

    public boolean isCitySelected() {
        return sharedPreferences.getBoolean("is_city_selected", false);
    }

    public void setCitySelected() {
        sharedPreferences.edit()
                .putBoolean("is_city_selected", true)
                .apply();
    }

    public void setCurrency(String currency) {
        sharedPreferences.edit().putString("currency", currency).apply();
    }

    public String getCurrency() {
        return sharedPreferences.getString("currency", null);
    }

    public void setLocale(String locale) {
        sharedPreferences.edit().putString("locale", locale).apply();
    }

    public String getLocale() {
        return sharedPreferences.getString("locale", null);
    }

    public void setCleanDate(long millis) {
        // Takes a time in milliseconds; getCleanDate returns 0 when no date has been saved.
        sharedPreferences.edit().putLong("clean_date", millis).apply();
    }

    public long getCleanDate() {
        return sharedPreferences.getLong("clean_date", 0);
    }

    public void setCleanIntervalId(int id) {
        sharedPreferences.edit().putInt("clean_interval_id", id).apply();
    }

    public int getCleanIntervalId() {
        // With no stored value this returns the default interval id rather than 0, so a fresh
        // install already has an interval.
        return sharedPreferences.getInt("clean_interval_id", Constants.DEFAULT_INTERVAL_ID);
    }

    public void saveCost(float cost) {
        // getCost returns 0 until a cost is saved, so a stored 0 cannot be told apart from an
        // unset cost.
        sharedPreferences.edit().putFloat("clean_cost", cost).apply();
    }

    public float getCost() {
        return sharedPreferences.getFloat("clean_cost", 0);
    }

    public void setOrderId(long id) {
        sharedPreferences.edit().putLong("order_id", id).apply();
    }

    public long getOrderId() {
        return sharedPreferences.getLong("order_id", 0);
    }

    public void setConfirmOrderId(long id) {
        sharedPreferences.edit().putLong("confirm_order_id", id).apply();
    }

    public long getConfirmOrderId() {
        return sharedPreferences.getLong("confirm_order_id", 0);
    }

    public void setServicePhoneNumber(String phoneNumber) {
        sharedPreferences.edit().putString("service_phone_number", phoneNumber).apply();
    }

    public String getServicePhoneNumber() {
        return sharedPreferences.getString("service_phone_number", null);
    }

    public void setDiscountsInfo(String discountsInfo) {
        sharedPreferences.edit().putString("discounts_info", discountsInfo).apply();
    }

    public String getDiscountsInfo() {
        return sharedPreferences.getString("discounts_info", null);
    }

    public void setServiceValid(boolean isServiceValid) {
        sharedPreferences.edit().putBoolean("is_service_valid", isServiceValid).apply();
    }

    public boolean isServiceValid() {
        return sharedPreferences.getBoolean("is_service_valid", false);
    }

    public void setDateSelected(boolean isDateSelected) {
        // Kept separately from the time flag; both start false and are stored as given, so either
        // can be reset to false.
        sharedPreferences.edit().putBoolean("is_date_selected", isDateSelected).apply();
    }

    public boolean isDateSelected() {
        return sharedPreferences.getBoolean("is_date_selected", false);
    }

    public void setTimeSelected(boolean isTimeSelected) {
        sharedPreferences.edit().putBoolean("is_time_selected", isTimeSelected).apply();
    }

    public boolean isTimeSelected() {
        return sharedPreferences.getBoolean("is_time_selected", false);
    }
}
