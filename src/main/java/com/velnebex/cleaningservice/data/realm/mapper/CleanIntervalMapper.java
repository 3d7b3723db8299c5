/*
 * Translates cleaning intervals between CleanIntervalRealm and the network CleanInterval, carrying
 * interval id, interval, name and discount across. Each call builds and returns a fresh target
 * object.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

import com.velnebex.cleaningservice.data.network.model.CleanInterval;
import com.velnebex.cleaningservice.data.realm.CleanIntervalRealm;

public class CleanIntervalMapper implements Mapper<CleanIntervalRealm, CleanInterval> {

    @Override
    public CleanInterval convertFrom(CleanIntervalRealm cleanIntervalRealm) {
        // A null argument throws a NullPointerException at the first getter call, before any
        // object is returned.
        CleanInterval cleanInterval = new CleanInterval();
        cleanInterval.setIntervalId(cleanIntervalRealm.getIntervalId());
        cleanInterval.setInterval(cleanIntervalRealm.getInterval());
        cleanInterval.setName(cleanIntervalRealm.getName());
        cleanInterval.setDiscount(cleanIntervalRealm.getDiscount());

        return cleanInterval;
    }

    @Override
    public CleanIntervalRealm convertTo(CleanInterval cleanInterval) {
        // The four values are the same as in convertFrom, only set in a different order, so the
        // two methods must be edited together when a field changes.
        CleanIntervalRealm cleanIntervalRealm = new CleanIntervalRealm();
        cleanIntervalRealm.setIntervalId(cleanInterval.getIntervalId());
        cleanIntervalRealm.setInterval(cleanInterval.getInterval());
        cleanIntervalRealm.setDiscount(cleanInterval.getDiscount());
        cleanIntervalRealm.setName(cleanInterval.getName());

        return cleanIntervalRealm;
    }
}
