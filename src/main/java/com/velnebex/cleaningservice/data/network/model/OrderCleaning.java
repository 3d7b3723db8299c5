/*
 * An empty class with no fields or methods, so nothing in it is parsed or stored.
 */
package com.velnebex.cleaningservice.data.network.model;

public class OrderCleaning {
}
