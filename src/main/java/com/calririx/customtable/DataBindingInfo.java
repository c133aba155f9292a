package com.calririx.customtable;

/**
 * Has no members; nothing in the app reads or instantiates it.
 */
public class DataBindingInfo {
}
