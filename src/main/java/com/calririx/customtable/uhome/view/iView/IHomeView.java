/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.calririx.customtable.uhome.view.iView;

public interface IHomeView {
}
