/*
 * Hosts the app's three-tab main screen, which also drives an embedded Unity player and a
 * self-update flow. onCreate runs a fixed sequence: request missing permissions, prepare Unity and
 * copy its assets, attach or restore the tab fragments, build the bottom bar, check for a newer
 * APK, then possibly warn about an approaching expiry day. The update path goes from the stored
 * link and version, through the download with a progress dialog and a package-and-signature check,
 * to the system installer. Lifecycle and memory callbacks are forwarded to UnityCollector, and
 * Unity completion callbacks are rebroadcast on EventBus.
 */
package com.calririx.customtable.uhome.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.BaseMainFragment;
import com.calririx.customtable.base.CustomVLAPP;
import com.calririx.customtable.base.MySupportFragment;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.constant.FilePath;
import com.calririx.customtable.databinding.ActivityMainBinding;
import com.calririx.customtable.helper.event.UnityMessageEvent;
import com.calririx.customtable.helper.unity.UnityCollector;
import com.calririx.customtable.support.network.BaseDownload;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uhome.data.TabEntity;
import com.calririx.customtable.uhome.view.fragment.custom.CustomFragment;
import com.calririx.customtable.uhome.view.fragment.home.HomeFragment;
import com.calririx.customtable.uhome.view.fragment.mine.MineFragment;
import com.calririx.customtable.userinfo.DataInfoPreference;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.calririx.customtable.utils.FileUtils;
import com.calririx.customtable.view.AlterLosetDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements BaseMainFragment.OnBackToFirstListener {
    private static final String TAG = "MainActivity";

    private ActivityMainBinding mBinding;
    /**
     * Read from the "sign" extra in onCreate; only the value 1 turns on the expiry reminder in
     * whetherShowleastTime.
     */
    private int mSign = 0;

    /**
     * Tab titles, selected icons and unselected icons are parallel arrays read by the same index,
     * so entries must stay in the same order as the fragments in mFragments.
     */
    private int[] mTitle = {R.string.bot_tv1, R.string.bot_tv2, R.string.bot_tv4};
    private int[] mIconSelect = {R.mipmap.main_home_sel_icon, R.mipmap.main_costom_sel_icon, R.mipmap.main_mine_sel_icon};
    private int[] mIconUnSelect = {R.mipmap.main_home_unsel_icon, R.mipmap.main_custom_unsel_icon, R.mipmap.main_mine_unsel_icon};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MySupportFragment[] mFragments = new MySupportFragment[4];
    /**
     * Index of the tab currently shown, so the next selection knows which fragment to hide.
     */
    private int oldposition = 0;

    /**
     * The application context only names the target component here; the caller still has to start
     * the returned intent.
     */
    public static Intent newInstance(int sign) {
        Intent intent = new Intent(CustomVLAPP.getInstance(), MainActivity.class);
        intent.putExtra("sign", sign);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mSign = getIntent().getIntExtra("sign", 0);
        initPermission();
        initUnity();
        initFragment();
        initBottom();
        setVersion();
        whetherShowleastTime();
    }

    /**
     * Shows the expiry dialog only for sign 1 and only when the stored day is 1 to 7 days ahead.
     * If parsing fails, end_data keeps the current time, so space is 0 and no dialog appears.
     */
    private void whetherShowleastTime() {
        if (mSign == 1) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date end_data = new Date();
            Date now_data = new Date();
            try {
                end_data = format.parse(UserInfoPreference.getInstance().getLosetTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //相差天数
            int space = getDataSpace(now_data, end_data);
            if (space <= 7 && space > 0) {
                new AlterLosetDialog(this).builder().setCancelable(true).setDate(space).show();
            }
        }
    }

    private void setVersion() {
        String version = UserInfoPreference.getInstance().getVersion();
        String link = UserInfoPreference.getInstance().getLink();

        // Downloads only when a link is stored and the installed version string differs from the
        // stored one; an equal version or an empty link skips the update.
        if (!TextUtils.isEmpty(link) && !FileUtils.getVersion(this).equals(version)) {
            Download(link);
        }

    }

    private void Download(String url) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("新版本更新中，请稍后...");
        progressDialog.setMax(100);
        progressDialog.setProgressDrawable(getResources().getDrawable(R.drawable.progress_schedule));
        progressDialog.show();

        RetrofitFactory.getInstance()
                .getDownload(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new BaseDownload(this, FilePath.APK_PATH, "南瓜新衣.apk") {
                    @Override
                    public void inProgress(float progress) {
                        // Treats progress as a fraction scaled to the dialog's max of 100: 0.456
                        // becomes 45.
                        int value = (int) (progress * 100);
                        progressDialog.setProgress(value);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        Log.d(TAG, "onSubscribe: ");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        progressDialog.dismiss();
                        Log.d(TAG, "onNext: ");
                        File file = new File(FilePath.APK_PATH, "南瓜新衣.apk");
                        // The downloaded file is installed only if it has this app's package name
                        // and signature set; otherwise it is deleted and the installer is not
                        // opened.
                        if (!isSignedLikeThisApp(file)) {
                            Log.d(TAG, "onNext: package name or signature does not match");
                            file.delete();
                            return;
                        }
                        final Intent it = new Intent(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri data = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".fileprovider", file);
                            it.setDataAndType(data, "application/vnd.android.package-archive");
                        } else {
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        }
                        startActivity(it);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                        Log.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete: ");
                    }
                });

    }


    /**
     * Returns false when the archive cannot be read, has no signatures, or has another package
     * name. Otherwise it compares both signature arrays as sets, so their order does not matter
     * and the sets must match exactly.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Clears the Unity-loaded flag before initialising UnityCollector with this activity, then
     * copies the Unity asset folder to the same relative path under the app's external files
     * directory.
     */
    private void initUnity() {
        DataInfoPreference.getInstance().setIsLoadUnity(false);
        UnityCollector.getInstance().init(this);
        FileUtils.copyFilesAassets(this, ConstantPath.ASSETS_PATH, getExternalFilesDir(null).getPath() + "/" + ConstantPath.ASSETS_PATH);
    }

    private void initFragment() {
        MySupportFragment fg = findFragment(HomeFragment.class);
        // A HomeFragment that already exists means the activity is being recreated and the
        // fragment manager restored all three tabs. They are looked up again rather than created,
        // which would stack duplicate fragments.
        if (fg == null) {
            // 根Fragment不存在
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = CustomFragment.newInstance();
            mFragments[2] = MineFragment.newInstance();

            // The second argument 0 makes the first fragment, Home, the visible one; the others
            // are added hidden.
            loadMultipleRootFragment(R.id.fl_home, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]
            );
        } else {
            // 这里注意三个Fragment状态的保存
            mFragments[0] = fg;
            mFragments[1] = findFragment(CustomFragment.class);
            mFragments[2] = findFragment(MineFragment.class);
        }
    }

    private void initBottom() {
        // Builds one tab entry per title; tab position i then maps straight to mFragments[i].
        for (int i = 0; i < mTitle.length; i++) {
            mTabEntities.add(new TabEntity(getResources().getString(mTitle[i]), mIconSelect[i], mIconUnSelect[i]));
        }
        mBinding.bottomTab.setTabData(mTabEntities);
        mBinding.bottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shows the selected fragment and hides the one recorded in oldposition, then
                // records the new position for the next switch.
                showHideFragment(mFragments[position], mFragments[oldposition]);
                oldposition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // With more than one back-stack entry, pops an inner page; otherwise the activity
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackToFirstFragment() {
        mBinding.bottomTab.setCurrentTab(0);
        showHideFragment(mFragments[0], mFragments[oldposition]);
        oldposition = 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unity lifecycle calls mirror the activity's own, so the player resumes, starts, stops
        // and quits together with this screen.
        UnityCollector.getInstance().resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnityCollector.getInstance().quit();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        UnityCollector.getInstance().lowMemory();
    }

    @Override
    protected void onStart() {
        super.onStart();
        UnityCollector.getInstance().start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnityCollector.getInstance().stop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical trim level is passed on to Unity as low memory; lighter levels
        // are ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            UnityCollector.getInstance().lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        UnityCollector.getInstance().windowFocusChanged(hasFocus);
    }

    /**
     * Each of these four callbacks posts a UnityMessageEvent with a different code (0 unity, 1
     * cloth, 2 hide, 3 suit) and an empty string, so subscribers tell them apart by code.
     */
    public void unityCompleted() {
        EventBus.getDefault().post(new UnityMessageEvent(0, ""));
    }

    public void clothCompleted() {
        EventBus.getDefault().post(new UnityMessageEvent(1, ""));
    }

    public void ClickHide(String data) {
        EventBus.getDefault().post(new UnityMessageEvent(2, ""));
    }

    public void suitCompleted() {
        EventBus.getDefault().post(new UnityMessageEvent(3, ""));
    }

    private void initPermission() {
        // Only permissions not yet granted are requested, under request code 123; when all are
        // granted no dialog is shown.
        String[] permissionArray = {
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE
        };
        List<String> permissionList = new ArrayList<>();
        for (String per : permissionArray) {
            int hasPermission = ContextCompat.checkSelfPermission(this, per);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(per);
            }
        }
        String[] permissions = new String[permissionList.size()];
        if (!permissionList.isEmpty()) {//存在未授予的权限时才申请
            ActivityCompat.requestPermissions(this, permissionList.toArray(permissions), 123);
        }
    }

    /**
     * <p>Function  : 计算两个日期相差的天数（忽略时分秒）
     * <p>* @param s 起始日期
     * <p>* @param e 结束日期
     * <p>* @return int 相差天数
     */

    public int getDataSpace(Date s, Date e) {
        // Clears hour, minute and second on both dates, so only the calendar day counts. The
        // seconds difference is then divided by 86400: an end day three days after today gives
        // 259200 / 3600 / 24 = 3. Earlier end days give a negative result.
        int hours2 = 0;
        int end;
        int start;
        Calendar nowDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        nowDate.setTime(s);//现在起始时间
        endDate.setTime(e);//结束时间
        nowDate.set(Calendar.HOUR_OF_DAY, 0);//时 置为0
        nowDate.set(Calendar.MINUTE, 0);//分 置为0
        nowDate.set(Calendar.SECOND, 0);//秒 置为0
        endDate.set(Calendar.HOUR_OF_DAY, 0);//时 置为0
        endDate.set(Calendar.MINUTE, 0);//分 置为0
        endDate.set(Calendar.SECOND, 0);//秒 置为0
        end = (int) (endDate.getTime().getTime() / 1000);//结束时间的秒数
        start = (int) (nowDate.getTime().getTime() / 1000);//现在起始时间的秒数
        hours2 = (end - start) / 3600 / 24;
        return hours2;
    }

}
