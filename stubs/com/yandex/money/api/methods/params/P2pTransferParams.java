/*
 * Stand-in for Yandex.Money's transfer parameters (a billing service, not served here): the
 * receiver and the amount of a transfer.
 */
package com.yandex.money.api.methods.params;

import java.math.BigDecimal;

public class P2pTransferParams {
    private final String receiver;
    private final BigDecimal amountDue;

    private P2pTransferParams(String receiver, BigDecimal amountDue) {
        this.receiver = receiver;
        this.amountDue = amountDue;
    }

    public String getReceiver() {
        return receiver;
    }

    public BigDecimal getAmountDue() {
        return amountDue;
    }

    public static class Builder {
        private final String receiver;
        private BigDecimal amountDue;

        public Builder(String receiver) {
            this.receiver = receiver;
        }

        public Builder setAmountDue(BigDecimal amountDue) {
            this.amountDue = amountDue;
            return this;
        }

        public P2pTransferParams create() {
            return new P2pTransferParams(receiver, amountDue);
        }
    }
}
