/*
 * Converts payment system settings between PaymentSystemRealm and the network PaymentSystem,
 * copying the active flag, application id, merchant id and payment system value directly. The
 * supported country ids need reshaping, because the realm side holds them as a RealmList of
 * LongRealm wrappers while the network side uses a plain List<Long>.
 */
package com.velnebex.cleaningservice.data.realm.mapper;

import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import com.velnebex.cleaningservice.data.realm.LongRealm;
import com.velnebex.cleaningservice.data.realm.PaymentSystemRealm;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PaymentSystemMapper implements Mapper<PaymentSystemRealm, PaymentSystem> {

    @Override
    public PaymentSystem convertFrom(PaymentSystemRealm paymentSystemRealm) {
        // Unwraps each LongRealm into its value in list order, so wrappers holding 3 and 8 become
        // [3, 8]; an empty realm list gives an empty list rather than null.
        List<Long> supportCountries = new ArrayList<>();
        for(LongRealm countryId :paymentSystemRealm.getSupportCountries()){
            supportCountries.add(countryId.getValue());
        }
        PaymentSystem paymentSystem = new PaymentSystem();
        paymentSystem.setActive(paymentSystemRealm.isActive());
        paymentSystem.setApplicationId(paymentSystemRealm.getApplicationId());
        paymentSystem.setMerchantId(paymentSystemRealm.getMerchantId());
        paymentSystem.setPaymentSystem(paymentSystemRealm.getPaymentSystem());
        paymentSystem.setSupportCountries(supportCountries);

        return paymentSystem;
    }

    @Override
    public PaymentSystemRealm convertTo(PaymentSystem paymentSystem) {
        // Wraps each id in its own new LongRealm so the list can be set on the realm object; the
        // order of ids is kept, and a null country list throws a NullPointerException in the loop.
        RealmList<LongRealm> supportCountries = new RealmList<>();
        for(Long countryId : paymentSystem.getSupportCountries()){
            LongRealm longRealm = new LongRealm();
            longRealm.setValue(countryId);
            supportCountries.add(longRealm);
        }

        PaymentSystemRealm paymentSystemRealm = new PaymentSystemRealm();
        paymentSystemRealm.setSupportCountries(supportCountries);
        paymentSystemRealm.setPaymentSystem(paymentSystem.getPaymentSystem());
        paymentSystemRealm.setMerchantId(paymentSystem.getMerchantId());
        paymentSystemRealm.setApplicationId(paymentSystem.getApplicationId());
        paymentSystemRealm.setActive(paymentSystem.isActive());

        return paymentSystemRealm;
    }
}
