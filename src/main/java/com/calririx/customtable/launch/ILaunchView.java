/*
 * Callback that receives the token login result; 1 marks success.
 */
package com.calririx.customtable.launch;

import com.calririx.customtable.mine.data.LoginData;

interface ILaunchView {
    void LoginTokenRS(LoginData data, int isSuc);
}
