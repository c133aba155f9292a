/*
 * Empty class implementing the empty IConfirmClothPartVM interface.
 */
package com.calririx.customtable.uOrder.vm;

public class ConFirmClothPartVM implements IConfirmClothPartVM{
}
