/*
 * Empty event type with no fields; only its class carries meaning.
 */
package com.velnebex.cleaningservice.event;

public class MakeYandexPaymentEvent {
}
