/*
 * Holds fixed strings for the model's default look. These are base URLs for hair and shoe
 * resources, the default hair and shoe resource names with their numeric-string ids for each
 * gender, one hair color string, and the two gender values.
 */
package com.calririx.customtable.constant;

public class BodyPath{
    //默认头发与鞋子资源
    public static final String HAIR_URL = "http://storage.example/Hair/android/";
    public static final String SHOE_URL = "http://storage.example/Shoe/android/";
    public static final String F_HAIR_DEFAULT = "nv-hair-07.unity3d_1";
    public static final String F_SHOES_DEFAULT = "nv-xie18.unity3d_1";
    public static final String M_HAIR_DEFAULT = "nan-hair24.unity3d_1";
    public static final String M_SHOES_DEFAULT = "nan-xie06.unity3d_1";
    public static final String F_HAIR_DEFAULT_ID = "15283517465798";
    public static final String F_SHOES_DEFAULT_ID = "15285285022620";
    public static final String M_HAIR_DEFAULT_ID = "15357851309714";
    public static final String M_SHOES_DEFAULT_ID = "15379436683088";

    public static final String HIRE_COLOR = "0,0,0_160,160,160_256_256";

    //模特性别
    public static final String FEMALE = "female";
    public static final String MALE = "male";
}
