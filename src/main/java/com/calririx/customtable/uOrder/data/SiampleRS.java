/*
 * Result holder with one public string field, info, which starts as null.
 */
package com.calririx.customtable.uOrder.data;

public class SiampleRS
{

    public String info = null;
}
