/*
 * Declares no members; all behavior comes from BaseActivity.
 */
package com.calririx.customtable.uCustom.view;

import com.calririx.customtable.base.BaseActivity;

public class SurtUnityAcitivity extends BaseActivity {
}
