package com.calririx.customtable.constant;

/**
 * 静态访问常量
 */
public class ConstantPath {

    /**
     * 基础接口根目录
     */
    public static String BASE_URL = "http://api.example/app/";
        /**
     * 资源文件根目录
     */
    public static String SUIT_URL = "http://storage.example/";

    /**
     *  存放在assets路径
     */
    public static String ASSETS_PATH = "Materials";
    /**
     * 是否进行资源缓存
     * 1 是 | 0 否
     */
    public static int IS_CACHE = 1;
}
