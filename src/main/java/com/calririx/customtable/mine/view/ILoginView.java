/*
 * Callback for a login request, giving the login data and a status.
 */
package com.calririx.customtable.mine.view;

import com.calririx.customtable.mine.data.LoginData;

public interface ILoginView {
    void LoginAPRS(LoginData loginData,int SingleStatus);//登录 返回

}
