/*
 * Interface with no methods, implemented by ConFirmClothPartVM.
 */
package com.calririx.customtable.uOrder.vm;

public interface IConfirmClothPartVM {
}
