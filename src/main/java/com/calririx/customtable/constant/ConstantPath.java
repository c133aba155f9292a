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
     * 图片令牌接口根目录
     */
    public static String UPLOAD_URL = "https://upload-api.example/";
    /**
     * 对象存储 endpoint
     */
    public static String OSS_ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * 对象存储公网访问根目录，对象名直接拼在后面
     */
    public static String OSS_URL = "http://demo-bucket.oss-cn-hangzhou.aliyuncs.com/";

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
