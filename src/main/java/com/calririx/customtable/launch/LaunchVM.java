/*
 * Performs the token login for the launch screen. TokenLogin sends the token through
 * RetrofitFactory. The observer then takes one of two paths: it saves the returned account fields
 * into UserInfoPreference and reports 1, or it reports null and 0 on a handled error or a stream
 * failure. The view given to the constructor is the only receiver of the result.
 */
package com.calririx.customtable.launch;

import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.mine.data.LoginData;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.userinfo.UserInfoPreference;

import java.util.HashMap;
import java.util.Map;

public class LaunchVM {
    private ILaunchView mView=null;

    public LaunchVM(ILaunchView mView) {
        this.mView = mView;
    }

    public void TokenLogin(String token){
        // The request carries one entry, for example {"token": "abc"}, and RequestData wraps it
        // before sending.
        Map<String,Object> map=new HashMap<>();
        map.put("token",token);
        RetrofitFactory.getInstance()
                .TokenLogin(new RequestData(map).getParam())
                .compose(Network.compose())
                .subscribe(new BaseObserver<LoginData>(new TypeToken<LoginData>() {}.getType()) {
                    @Override
                    protected void onHandleSuccess(LoginData data) {
                       //设置各种信息
                        UserInfoPreference.getInstance().setUserid(data.getUid());
                        UserInfoPreference.getInstance().setAccount(data.getUsername());
                        UserInfoPreference.getInstance().setGender(data.getGender());
                        UserInfoPreference.getInstance().setLogintoken(data.getToken());
                        UserInfoPreference.getInstance().setPhone(data.getPhone());
                        UserInfoPreference.getInstance().setNickname(data.getNickname());
                        UserInfoPreference.getInstance().setStore(data.getStore());
                        UserInfoPreference.getInstance().setUserPicture(data.getPicture());
                        UserInfoPreference.getInstance().setVersion(data.getVersioncode());
                        UserInfoPreference.getInstance().setLink(data.getLink());
                        UserInfoPreference.getInstance().setLosetTime(data.getLosetime());
                        // Called only after every field is stored, so the saved values are in
                        // place when the view reacts.
                        mView.LoginTokenRS(data,1);
                    }

                    @Override
                    protected void onHandleError(int errorCode, String errorMsg) {
                        super.onHandleError(errorCode, errorMsg);
                        // Both failure paths report null data, so the view may read data only when
                        // isSuc is 1.
                        mView.LoginTokenRS(null,0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stream failures such as network errors end here rather than in
                        // onHandleError, and report the same result.
                        mView.LoginTokenRS(null,0);
                    }
                });

    }
}
