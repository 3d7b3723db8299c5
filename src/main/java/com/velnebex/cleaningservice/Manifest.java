/*
 * Holds the app's custom permission name as a compile-time constant.
 */
package com.velnebex.cleaningservice;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.velnebex.cleaningservice.permission.C2D_MESSAGE";
  }
}
