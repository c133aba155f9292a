package com.calririx.customtable.base;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

/**
 * Base of every activity. Carries the few fragment calls the screens use: several root fragments
 * in one container with one shown, switching by show/hide, and a back press that goes first to
 * the shown fragment and only then to onBackPressedSupport.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 加载多个同级根Fragment, 只显示showPosition那个; tag 为类名, findFragment 按它查找
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, MySupportFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ft.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }

    @SuppressWarnings("unchecked")
    public <T extends MySupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * 显示show, 隐藏hide
     */
    public void showHideFragment(MySupportFragment show, MySupportFragment hide) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(show);
        if (hide != null && hide != show) {
            ft.hide(hide);
        }
        ft.commit();
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        MySupportFragment shown = getShownFragment();
        if (shown != null && shown.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * 没有Fragment消费返回键时调用
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * The topmost fragment that is added and not hidden.
     */
    private MySupportFragment getShownFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof MySupportFragment && f.isAdded() && !f.isHidden()) {
                return (MySupportFragment) f;
            }
        }
        return null;
    }
}
