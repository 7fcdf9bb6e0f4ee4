/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.lannevan.accw;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.lannevan.accw.permission.JPUSH_MESSAGE";
  }
}
