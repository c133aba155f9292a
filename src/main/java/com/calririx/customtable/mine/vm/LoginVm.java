/*
 * Logs a user in by posting the name and digested password. A successful reply is copied field by
 * field into the UserInfoPreference singleton before the ILoginView is told. Because these stores
 * happen before LoginAPRS is called, view code reacting to the result can already read the token,
 * user id and other profile values from preferences. Failures store nothing and pass null with
 * status 0.
 */
package com.calririx.customtable.mine.vm;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.mine.data.LoginData;
import com.calririx.customtable.mine.view.ILoginView;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.support.rsa.Base64Utils;
import com.calririx.customtable.userinfo.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class LoginVm {
    private ILoginView mView = null;

    public LoginVm(ILoginView view) {
        mView = view;
    }

    public void LoginAP(String name, String pw){
        // the password is sent as its MD5 digest
        String password = Base64Utils.EncoderByMD5(pw);
        Map<String,Object> paramet = new HashMap<>();
        paramet.put("username",name);
        paramet.put("password", password);

        RequestData requestBody = new RequestData(paramet);
        // Login goes through the shared Retrofit instance with Network's compose step. The
        // anonymous TypeToken subclass keeps LoginData as a runtime Type for BaseObserver.
        RetrofitFactory.getInstance().Login(requestBody.getParam()).compose(Network.<LoginData>compose())
                .subscribe(new BaseObserver<LoginData>(new TypeToken<LoginData>() {}.getType()) {
                    @Override
                    protected void onHandleSuccess(LoginData data) {
                        // Sets the login flag, then saves uid, username, gender, token, phone,
                        // nickname, store, picture and lose time from the reply. My gender is
                        // stored as the fixed value male rather than taken from a reply field.
                        UserInfoPreference.getInstance().setTokenLogin(true);
                        UserInfoPreference.getInstance().setUserid(data.getUid());
                        UserInfoPreference.getInstance().setAccount(data.getUsername());
                        UserInfoPreference.getInstance().setGender(data.getGender());
                        UserInfoPreference.getInstance().setMyGender("male");
                        UserInfoPreference.getInstance().setLogintoken(data.getToken());
                        UserInfoPreference.getInstance().setPhone(data.getPhone());
                        UserInfoPreference.getInstance().setNickname(data.getNickname());
                        UserInfoPreference.getInstance().setStore(data.getStore());
                        UserInfoPreference.getInstance().setUserPicture(data.getPicture());
                        UserInfoPreference.getInstance().setLosetTime(data.getLosetime());
                        mView.LoginAPRS(data,1);
                    }

                    // Handles an error code and message carried in the response, while onError
                    // below handles failures thrown in the stream. Both leave the saved
                    // preferences untouched.
                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        mView.LoginAPRS(null,0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.LoginAPRS(null,0);
                    }
                });
    }

}
