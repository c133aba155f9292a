/*
 * Callback through which a view receives a list of CustomCardBean items and a result code.
 */
package com.calririx.customtable.uhome.view.iView;

import com.calririx.customtable.uhome.data.CustomCardBean;

import java.util.List;

public interface ICustomFG {
    void FetchFormateRS(List<CustomCardBean> list, int code);
}
