package com.calririx.customtable;

/**
 * Has no members; nothing in the shown code reads or instantiates it.
 */
public class DataBindingInfo {
}
