/*
 * Declares the calls a custom-design screen makes on its view model: fetching default, design and
 * choice data, adding and saving orders, uploading an image, changing the suit, loading more
 * items, and reading the default selection.
 */
package com.calririx.customtable.uCustom.VM;

import java.util.Map;

public interface IUnityVM {
    void FetchDefaultData(String catalog, String cartId);
    void FetchLastLableList(Map<String, Object> map);

    void FetchDesignData(String cartId);

    void FetchChooseList(String catalog);

    void addOrder(String name, String picture);

    void saveOrder(String cartId, String name, String picture);

    void uploadImage(int sign);

    void changeSuit();

    void addMore(Map<String, Object> params);

    Map<String, Object> getDefaultCloth();
}
