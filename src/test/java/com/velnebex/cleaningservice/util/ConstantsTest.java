package com.velnebex.cleaningservice.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void localesMapTagsAndFallBackDifferently() {
        assertEquals("he", Constants.Locales.getLangCode("iw"));
        assertEquals("ru", Constants.Locales.getLangCode("de"));
        assertEquals("iw", Constants.Locales.getLocale("iw"));
        assertEquals("en", Constants.Locales.getLocale("de"));
    }

    @Test
    public void currencySymbolMatchesCodeAndFallsBackToShekel() {
        assertEquals("BYN", Constants.Currency.getCurrencySymbol("BYN"));
        assertEquals("$", Constants.Currency.getCurrencySymbol("USD"));
        assertEquals("\u20aa", Constants.Currency.getCurrencySymbol(null));
    }

    @Test
    public void paymentSystemByIdGivesItsTitleOrUnknown() {
        Context context = RuntimeEnvironment.getApplication();
        Constants.PaymentSystemEnum yandex = Constants.PaymentSystemEnum.getPaymentSystemById(2);
        assertEquals(Constants.PaymentSystemEnum.YANDEX_MONEY, yandex);
        assertEquals("Yandex.Money", context.getString(yandex.getTitle()));
        assertEquals(Constants.PaymentSystemEnum.UNKNOWN, Constants.PaymentSystemEnum.getPaymentSystemById(7));
    }
}
