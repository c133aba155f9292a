package com.calririx.customtable.uhome.data;

/**
 * 轮播链接
 */
public class BannerData {

    //链接地址
    public String url = null;

}
