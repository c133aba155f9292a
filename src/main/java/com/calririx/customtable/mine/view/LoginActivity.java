/*
 * Login screen that checks the account and password entered and hands them to a view model. A tap
 * on the login button rejects empty input with a toast. Otherwise it starts the request and shows
 * a progress indicator. The view model's answer arrives in LoginAPRS, which hides the indicator
 * and opens the main screen only on success.
 */
package com.calririx.customtable.mine.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.databinding.ActivityLoginBinding;
import com.calririx.customtable.mine.data.LoginData;
import com.calririx.customtable.mine.vm.LoginVm;
import com.calririx.customtable.uhome.view.MainActivity;
import com.calririx.customtable.utils.MyToast;

public class LoginActivity extends BaseActivity implements
        View.OnClickListener,
        ILoginView
{
    ActivityLoginBinding mBinding = null;
    private int mSign = 0;
    private LoginVm mVm = null;
    public static Intent newIntent(int sign){
        Intent intent = new Intent(CustomVLAPP.getInstance(),LoginActivity.class);
        intent.putExtra("sign",sign);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //实例化 组件
        mBinding = DataBindingUtil.setContentView(LoginActivity.this,
                R.layout.activity_login);
        //初始化参数
        mSign = this.getIntent().getIntExtra("sign",0);
        // The view model is given this activity as its ILoginView, so results come back to
        // LoginAPRS.
        mVm = new LoginVm(this);
        initLogic();
    }

    private void initLogic(){
        mBinding.tvLogin.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_login){
            // Whitespace is trimmed first, so input made only of spaces counts as empty and is
            // rejected.
            String account = mBinding.edAccount.getText().toString().trim();
            String password = mBinding.edPassword.getText().toString().trim();
            if(isError(account) || isError(password)){
                MyToast.makeText("账号或密码错误");
                return;//结束本次运行
            }
            mVm.LoginAP(account,password);
            // The progress indicator stays visible until LoginAPRS hides it.
            mBinding.loadingProgress.setVisibility(View.VISIBLE);
        }
    }
    private boolean isError(String str){
        // Treats null or an empty string as invalid; no other rule on format or length is checked.
        return str == null || str.equals("");
    }

    @Override
    public void LoginAPRS(LoginData loginData, int SingleStatus) {
        // The indicator is hidden for every result. On failure the user stays on this screen with
        // no message.
        mBinding.loadingProgress.setVisibility(View.GONE);
        if(SingleStatus == 1 ){
            startActivity(MainActivity.newInstance(1));
            // Finishing after starting the main screen takes the login screen off the back stack.
            this.finish();
        }
    }
}
