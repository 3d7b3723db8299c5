/*
 * OkHttp interceptor that rewrites every outgoing request. It reads the stored token, locale and
 * currency from PrefManager at call time, so preference changes apply to the next request. It adds
 * a token header only when a token exists, then a single Cookie header carrying language and
 * currency, and finally passes the rebuilt request down the chain.
 */
package com.velnebex.cleaningservice.data.network;

import android.text.TextUtils;

import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.util.Constants;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class CommonInterceptor implements Interceptor {

    private static final String COOKIE_LANG = "lang";
    private static final String COOKIE_CURRENCY = "currency";

    private PrefManager prefManager;

    @Inject
    public CommonInterceptor(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder newRequest = chain.request().newBuilder();
        String token = getToken();
        String lang = Constants.Locales.getLangCode(prefManager.getLocale());
        // Each pair ends with its own semicolon. For language en and currency USD, the header
        // becomes lang=en;currency=USD;. A null currency would appear as the text null.
        final String cookieLang = addCookie(COOKIE_LANG, lang);
        final String cookieCurrency = addCookie(COOKIE_CURRENCY, prefManager.getCurrency());

        if (!TextUtils.isEmpty(token)) newRequest.addHeader("token", token);
        newRequest.addHeader("Cookie", cookieLang + cookieCurrency);
        return chain.proceed(newRequest.build());
    }

    private String addCookie(String what, String value) {
        return String.format("%s=%s;", what, value);
    }

    /**
     * Protected so that a subclass can supply a different token source.
     */
    protected String getToken() {
        return prefManager.getToken();
    }
}
