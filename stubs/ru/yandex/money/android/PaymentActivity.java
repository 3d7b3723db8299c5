/*
 * Stand-in for Yandex.Money's payment screen (a billing service, not served here): it takes no
 * payment and always finishes unpaid, with RESULT_CANCELED.
 */
package ru.yandex.money.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yandex.money.api.methods.params.P2pTransferParams;

public class PaymentActivity extends Activity {
    public static final String EXTRA_RECEIVER = "ru.yandex.money.android.extra.RECEIVER";
    public static final String EXTRA_AMOUNT = "ru.yandex.money.android.extra.AMOUNT";
    public static final String EXTRA_CLIENT_ID = "ru.yandex.money.android.extra.CLIENT_ID";
    public static final String EXTRA_HOST = "ru.yandex.money.android.extra.HOST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No extra that the Builder puts into the intent is read here, while the Yandex.Money
        // payment screen uses those extras to make the transfer.
        setResult(RESULT_CANCELED);
        finish();
    }

    public static Builder getBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Intent intent;

        private Builder(Context context) {
            intent = new Intent(context, PaymentActivity.class);
        }

        public Builder setPaymentParams(P2pTransferParams params) {
            intent.putExtra(EXTRA_RECEIVER, params.getReceiver());
            intent.putExtra(EXTRA_AMOUNT, String.valueOf(params.getAmountDue()));
            return this;
        }

        public Builder setClientId(String clientId) {
            intent.putExtra(EXTRA_CLIENT_ID, clientId);
            return this;
        }

        public Builder setHost(String host) {
            intent.putExtra(EXTRA_HOST, host);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
