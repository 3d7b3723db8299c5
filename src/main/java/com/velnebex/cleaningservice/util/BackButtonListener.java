/*
 * Single-method callback for back presses that returns a boolean result to its caller.
 */
package com.velnebex.cleaningservice.util;

public interface BackButtonListener {
    boolean onBackPressed();
}
