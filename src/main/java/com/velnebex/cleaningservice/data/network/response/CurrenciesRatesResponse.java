/*
 * Models the exchange-rate service's nested answer as query, then results, then rate; it has no
 * success or errors fields, since it does not extend Response.
 */
package com.velnebex.cleaningservice.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.data.network.model.Results;

/**
 * The exchange-rate service's answer: its query part holds the results.
 */
public class CurrenciesRatesResponse {

    /**
     * Reach the rate through getCurrenciesRates().getResults().getRate(); any level may be null if
     * its key is missing.
     */
    @SerializedName("query")
    private CurrenciesRates currenciesRates;

    public CurrenciesRates getCurrenciesRates() {
        return currenciesRates;
    }

    /**
     * Static nested class, so Gson can create it without an outer instance.
     */
    public static class CurrenciesRates {
        @SerializedName("results")
        private Results results;

        public Results getResults() {
            return results;
        }
    }
}
