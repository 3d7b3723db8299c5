/*
 * Holds app-wide constants and small lookup enums that map stored codes, such as a locale, a
 * payment system id or a currency code, to display values. Each static lookup scans values() in
 * declaration order and falls back to a fixed default entry instead of returning null, so callers
 * need no null checks.
 */
package com.velnebex.cleaningservice.util;

import android.support.annotation.StringRes;

import com.velnebex.cleaningservice.R;

public class Constants {
    public static final int DEFAULT_INTERVAL_ID = 3;

    public static final int MIN_CODE_LENGTH = 2;
    public static final int MIN_NUMBER_LENGTH = 6;
    public static final String CARD_CVV = "CARD_CVV_PLACEHOLDER";
    public static final String CARD_NUMBER = "CARD_NUMBER_PLACEHOLDER";
    public static final int CARD_MONTH = 1;
    public static final int CARD_YEAR = 2019;
    public static final String ORDER_DATE_FORMAT = "dd.MM.yyyy (HH:mm)";
    public static final String CLEAN_DATE_FORMAT = "ccc, dd MMMM HH:mm";
    public static final String COUNTRY_KEY = "COUNTRY";
    public static final String ORDER_CLEANING_KEY = "ORDER_CLEANING";
    public static final String YANDEX_MONEY_URL = "https://money.yandex.ru";
    public static final String DEMO_YANDEX_MONEY_URL = "https://demomoney.yandex.ru";
    public static final int MAX_SERVICE_COUNT = 100;

    public static final String BASE_URL = "";
    public static final String BASE_MOCK_URL = "http://cleaning-mock.example";
    public static final String BASE_PRODUCTION_URL = "https://cleaning-api.example/";
    /**
     * Approval status codes for a cleaning, kept as plain ints.
     */
    public static final int CLEANING_NO_STATUS = 0;
    public static final int CLEANING_APPROVED = 1;
    public static final int CLEANING_NOT_APPROVED = 2;

    /**
     * The locale field holds the language code as Java's Locale reports it, with Hebrew as iw. The
     * langCode field holds the alternate code.
     */
    public enum Locales {
        HEBREW("iw", "he"),
        ENGLISH("en", "en"),
        RUSSIAN("ru", "ru");

        public String locale;
        public String langCode;

        Locales(String locale, String langCode) {
            this.locale = locale;
            this.langCode = langCode;
        }

        /**
         * Matches on the locale field, not on langCode. For example, "iw" gives "he", while "he",
         * "de" or null match nothing and give Russian's "ru".
         */
        public static String getLangCode(String locale) {
            for (Locales value : Locales.values()) {
                if (value.locale.equals(locale)) {
                    return value.langCode;
                }
            }
            return RUSSIAN.langCode;
        }

        /**
         * Returns its argument when it is a supported locale and English otherwise, so "ru" stays
         * "ru" and "fr" becomes "en". Its default differs from getLangCode's Russian default.
         */
        public static String getLocale(String locale) {
            for (Locales value : Locales.values()) {
                if (value.locale.equals(locale)) {
                    return value.locale;
                }
            }
            return ENGLISH.locale;
        }
    }


    public enum PaymentSystemEnum {
        PAY_PAL(1, R.string.pay_with_pay_pal),
        YANDEX_MONEY(2, R.string.pay_with_yandex_money),
        PAYMENT_WALL(3, R.string.pay_with_visa_mastercard),
        UNKNOWN(0, R.string.not_paid);

        /**
         * The title field is a string resource id, not text.
         */
        private int id;
        private int title;

        public int getId() {
            return id;
        }

        public int getTitle() {
            return title;
        }

        PaymentSystemEnum(int id, @StringRes int title) {
            this.id = id;
            this.title = title;
        }

        /**
         * Ids not listed here, such as 7, resolve to UNKNOWN instead of null.
         */
        public static PaymentSystemEnum getPaymentSystemById(int id) {
            // The first match wins, so ids must stay unique across the entries.
            for (PaymentSystemEnum value : values()) {
                if (value.getId() == id) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    public enum Currency {
        ILS("ILS", "\u20aa", "USDILS"),
        BYR("BYN", "BYN", "RUBBYR"),
        USD("USD", "$", "");
        /**
         * BYR's code is "BYN", so every lookup goes by that code and not by the enum name.
         */
        public String currencyCode;
        public String currencySymbol;
        public String currencyPair;

        Currency(String currencyCode, String currencySymbol, String currencyPair) {
            this.currencyCode = currencyCode;
            this.currencySymbol = currencySymbol;
            this.currencyPair = currencyPair;
        }

        /**
         * A null or unknown code falls back to ILS's symbol. "BYN" returns "BYN", but "BYR"
         * matches nothing and also gets ILS's symbol.
         */
        public static String getCurrencySymbol(String currencyCode) {
            for (Currency value : Currency.values()) {
                if (value.currencyCode.equals(currencyCode)) {
                    return value.currencySymbol;
                }
            }
            return ILS.currencySymbol;
        }
    }

}
