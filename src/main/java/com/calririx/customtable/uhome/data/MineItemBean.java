/*
 * Pairs a drawable resource id with a label for one row of MineItemAdapter, which loads the id as
 * the icon's background.
 */
package com.calririx.customtable.uhome.data;

public class MineItemBean {

    private int imgID = 0;
    private String item_info = null;



    public MineItemBean(int imgID, String item_info) {
        this.imgID = imgID;
        this.item_info = item_info;
    }

    public int getImgID() {
        return imgID;
    }

    public void setImgID(int imgID) {
        this.imgID = imgID;
    }

    public String getItem_info() {
        return item_info;
    }

    public void setItem_info(String item_info) {
        this.item_info = item_info;
    }
}
