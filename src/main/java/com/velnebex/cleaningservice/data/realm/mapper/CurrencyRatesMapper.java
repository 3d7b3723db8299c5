/*
 * Copies currency rate records between the RateRealm store type and the network Rate model, moving
 * seven values: id, name, rate, date, time, ask and bid. Both methods set them in the same order,
 * so a value added later needs one line in each.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

import com.velnebex.cleaningservice.data.network.model.Rate;
import com.velnebex.cleaningservice.data.realm.RateRealm;

public class CurrencyRatesMapper implements Mapper<RateRealm, Rate> {
    @Override
    public Rate convertFrom(RateRealm rateRealm) {
        Rate rate = new Rate();
        rate.setId(rateRealm.getId());
        rate.setName(rateRealm.getName());
        rate.setRate(rateRealm.getRate());
        // Date and time travel as two separate values, each passed through unchanged.
        rate.setDate(rateRealm.getDate());
        rate.setTime(rateRealm.getTime());
        rate.setAsk(rateRealm.getAsk());
        rate.setBid(rateRealm.getBid());
        return rate;
    }

    @Override
    public RateRealm convertTo(Rate rate) {
        RateRealm rateRealm = new RateRealm();
        rateRealm.setId(rate.getId());
        rateRealm.setName(rate.getName());
        rateRealm.setRate(rate.getRate());
        rateRealm.setDate(rate.getDate());
        rateRealm.setTime(rate.getTime());
        rateRealm.setAsk(rate.getAsk());
        rateRealm.setBid(rate.getBid());
        return rateRealm;
    }
}
