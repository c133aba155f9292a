/*
 * Settings screen that shows the app's version name and cache size, clears the cache, opens a
 * customer-service dialog and logs out. All clicks, including the title back button, go through
 * one onClick switch. Logging out clears the token-login flag and then opens the login screen.
 */
package com.calririx.customtable.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.databinding.ActivitySettingBinding;
import com.calririx.customtable.mine.data.CustomData;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.calririx.customtable.utils.AppCacheManager;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.view.KefuDialog;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener{
    /**
     * 初始化参数
     */
    private ActivitySettingBinding mBinding = null;
    private Context mContext = null;
    private List<CustomData> mdata = new ArrayList<>();

    /**
     * Uses the application instance as context, so the caller needs no Context of its own.
     */
    public static Intent newIntent(int sign){
        Intent intent = new Intent(CustomVLAPP.getInstance(),SettingActivity.class);
        intent.putExtra("sign",sign);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        mContext = this;
        /**ll_table外层阴影**/
        ShadowDrawable.setShadowDrawable(mBinding.llTable, Color.parseColor("#e0ffffff"), DisplayUtils.dp2px(mContext,8),
                Color.parseColor("#3b000000"),  DisplayUtils.dp2px(mContext,8), 1,  DisplayUtils.dp2px(mContext,2));
        mBinding.baseLine.titleBack.setVisibility(View.VISIBLE);
        mBinding.baseLine.tvTitle.setText("设置");
        mBinding.baseLine.titleBack.setOnClickListener(this);
        // initData runs after mBinding and mContext are set, since it reads both.
        initData();
    }

    private void initData() {
        mBinding.clearCahce.setOnClickListener(this);
        mBinding.callKf.setOnClickListener(this);
        mBinding.versionCode.setOnClickListener(this);
        mBinding.tvLogout.setOnClickListener(this);
        // Shows the version name from the package manager, or an empty string if the lookup fails.
        mBinding.versionNumber.setText(getVerName(mContext));
        // Shows the size returned by AppCacheManager with a B suffix.
        mBinding.cacheSize.setText(AppCacheManager.getTotalCacheSize(mContext)+"B");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.clear_cahce:
                AppCacheManager.clearAllCache(mContext);
                // The size is read again after clearing, so the label shows what remains.
                mBinding.cacheSize.setText(AppCacheManager.getTotalCacheSize(mContext)+"B");
                break;
                case R.id.call_kf:
                    new KefuDialog(mContext).builder().setCancelable(true).show();
                break;
                case R.id.tv_logout:
                    // The login flag is cleared before the login screen opens. This activity is
                    // not finished here.
                    UserInfoPreference.getInstance().setTokenLogin(false);
                    startActivity(LoginActivity.newIntent(1));
                break;
        }
    }
    /**
     * 拨打电话
     */
    public void callPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // it needs no call permission.
        Intent dialIntent =  new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + number));
        startActivity(dialIntent);
    }

    /**
     * 获取应用程序版本号
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVerName(Context context) {
        // Stays empty when the package lookup fails.
        String verName = "";

        try {
            verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }
}
