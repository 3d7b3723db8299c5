/*
 * Shared helpers that pick a plural word form for a count, apply a saved or detected app locale,
 * check phone numbers and wrap values as plain-text OkHttp request bodies. The valueToRequestBody
 * overloads all convert their value to a String and pass it to the String version.
 */
package com.velnebex.cleaningservice.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.velnebex.cleaningservice.managers.PrefManager;

import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class Utils {

    // Slavic plural forms: names[0] for one, names[1] for few (2-4), names[2] for many
    public static String getPluralName(int number, String[] names) {
        // Only the last two digits matter, so 112 becomes 12 and takes names[2], 21 takes
        // names[0], and 23 takes names[1]. Negative counts give negative remainders and land in
        // the default case.
        number = number % 100;
        if (number >= 11 && number <= 19) {
            return names[2];
        }
        int value = number % 10;
        switch (value) {
            case 1:
                return names[0];
            case 2:
            case 3:
            case 4:
                return names[1];
            default:
                return names[2];
        }
    }

    public static void switchLocale(PrefManager prefManager, Context context) {
        String locale = prefManager.getLocale();
        // On the first run, the device language is normalized to a supported locale and saved, but
        // resources are only updated on a later call, once the preference is non-empty.
        if (TextUtils.isEmpty(locale)) {
            String lang = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
            locale = Constants.Locales.getLocale(lang);
            prefManager.setLocale(locale);
        } else {
            Locale newLocale = new Locale(locale.toLowerCase());
            Locale.setDefault(newLocale);
            Configuration config = new Configuration();
            config.locale = newLocale;
            Resources res = context.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            res.updateConfiguration(config, dm);
        }
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {

        String strippedNumber = PhoneNumberUtils.stripSeparators(phoneNumber);

        // Separators are removed before the length check. For example, "12-34" becomes "1234",
        // which is four characters and is rejected.
        return strippedNumber.length() >= Constants.MIN_NUMBER_LENGTH
                && PhoneNumberUtils.isGlobalPhoneNumber(strippedNumber);

    }

    public static RequestBody valueToRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/*"), TextUtils.isEmpty(value) ? "" : value);
    }

    public static RequestBody valueToRequestBody(Integer value) {
        // A null Integer is sent as the text "null", because String.valueOf(Object) is used.
        return valueToRequestBody(String.valueOf(value));
    }

    public static RequestBody valueToRequestBody(long value) {
        return valueToRequestBody(String.valueOf(value));
    }

    public static RequestBody valueToRequestBody(boolean value) {
        // Sent as "true" or "false".
        return valueToRequestBody(String.valueOf(value));
    }

}
