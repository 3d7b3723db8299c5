package com.velnebex.cleaningservice.util;

/**
 * Holder for navigation local to a screen container; NavigationModule provides it.
 */
public class LocalCiceroneHolder {
}
