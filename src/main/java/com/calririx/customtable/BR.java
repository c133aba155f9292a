/*
 * Declares binding id _all as 0; convertBrIdToString in DataBinderMapperImpl maps 0 back to
 * "_all".
 */
package com.calririx.customtable;

public class BR {
  public static final int _all = 0;
}
