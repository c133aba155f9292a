/*
 * Callback through which a view receives a list of per-status order numbers and a result code.
 */
package com.calririx.customtable.uhome.view.fragment.mine;

import java.util.List;

public interface IMineFGView {
    void FetchOrderNumberRS(List<Integer> list, int code);
}
