/*
 * Declares no methods, so it places no requirement on implementers.
 */
package com.calririx.customtable.uhome.view.VM;

public interface IHomeVM {

}
