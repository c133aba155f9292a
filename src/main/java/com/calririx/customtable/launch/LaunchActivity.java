/*
 * Entry screen that decides where the user goes on start. With a stored login token it asks
 * LaunchVM to log in and waits for LoginTokenRS. Otherwise it opens the login screen at once.
 */
package com.calririx.customtable.launch;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.mine.data.LoginData;
import com.calririx.customtable.mine.view.LoginActivity;
import com.calririx.customtable.uhome.view.MainActivity;
import com.calririx.customtable.userinfo.UserInfoPreference;

public class LaunchActivity extends BaseActivity implements ILaunchView {
   private LaunchVM mVm=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        // Created before initData, which may call into it right away.
        mVm=new LaunchVM(this);
        initData();
    }

    private void initData() {
        if(UserInfoPreference.getInstance().isTokenLogin()){
          mVm.TokenLogin(UserInfoPreference.getInstance().getLogintoken());
        }else {
            startActivity(LoginActivity.newIntent(0));
            finish();
        }
    }

    @Override
    public void LoginTokenRS(LoginData data, int isSuc) {
        if (isSuc==1){
            // Only isSuc equal to 1 leads here; any other value opens the login screen.
            startActivity(MainActivity.newInstance(1));
        }else {
            startActivity(LoginActivity.newIntent(0));
        }
        // Runs on both outcomes, so this screen leaves the back stack whichever screen opens.
        finish();
    }
}
