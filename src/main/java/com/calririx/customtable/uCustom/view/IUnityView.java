/*
 * Callbacks through which results reach a view: chooser data, label lists, default format data,
 * more child tabs, an uploaded image URL, a save-order message, an order and a ClothBean list.
 * Most of them also pass an int type or sign.
 */
package com.calririx.customtable.uCustom.view;

import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.uCustom.data.ChildTab;
import com.calririx.customtable.uCustom.data.CustomFather;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.uhome.data.FormatData;

import java.util.List;

public interface IUnityView {
    void FetchChooseListRS(CustomFather customFather, int type);

    void FetchLastLableListRS(List<BaseCustomTab> baseCustomTabs, int type);

    void FetchDefaultDataRS(List<FormatData> formatData, int type);

    void refreshMore(int sign, List<ChildTab> arr);

    void Upload(String imgUrl, int sign);

    void SaveOrderRS(String msg, int type);

    void AddOrder(OrderData orderData);

    void changeSuit(List<ClothBean> clothBeanList);

}
