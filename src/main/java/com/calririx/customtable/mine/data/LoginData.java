/*
 * Holds the user fields returned on login, all read-only through getters. There are no setters or
 * constructor arguments, so values arrive only by reflection, and any missing field stays null, or
 * 0 for gender.
 */
package com.calririx.customtable.mine.data;

/**
 * 登录返回的用户信息，User/login 与 User/tokenLogin 共用。
 * gender: 账号可用的模特性别，1 男 2 女 3 男女都可；losetime: 过期日期 yyyy-MM-dd；
 * versioncode/link: 最新版本号与下载地址。
 */
public class LoginData {
    private String uid;
    private String username;
    private int gender;
    private String token;
    private String phone;
    private String nickname;
    private String store;
    private String picture;
    /**
     * In yyyy-MM-dd form, string order equals date order, so two such values can be compared with
     * compareTo.
     */
    private String losetime;
    private String versioncode;
    private String link;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getGender() {
        return gender;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStore() {
        return store;
    }

    public String getPicture() {
        return picture;
    }

    public String getLosetime() {
        return losetime;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public String getLink() {
        return link;
    }
}
