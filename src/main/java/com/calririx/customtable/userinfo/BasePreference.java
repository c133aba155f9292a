/*
 * Wraps one named private SharedPreferences file and gives subclasses typed put and get helpers.
 * Every put goes through one shared editor and commits at once. Every get falls back to a fixed
 * default when the key is missing: an empty string, -1 for int and float, and false for boolean.
 */
package com.calririx.customtable.userinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class BasePreference {
    protected String spName = null;
    protected SharedPreferences mSp = null;
    protected Context mContext = null;
    protected SharedPreferences.Editor mEditor = null;
    public BasePreference(Context context,String name){
        spName = name;
        mContext = context;
        if(mSp == null){
            mSp = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
            // This single editor is reused by every put helper.
            mEditor = mSp.edit(); //获取编辑器
        }
    }


    protected void PutString(String tag, String value){
        mEditor.putString(tag,value);
        // commit writes synchronously on the calling thread before returning.
        mEditor.commit();
    }
    protected String GetString(String tag){
        return  mSp.getString(tag,"");
    }

    protected void PutInt(String tag, int value){
        mEditor.putInt(tag,value);
        mEditor.commit();
    }
    protected int getInt(String tag){
        return  mSp.getInt(tag,-1);
    }

    protected void PutFloat(String tag, float value){
        mEditor.putFloat(tag,value);
        mEditor.commit();
    }
    protected float getFloat(String tag){
        return  mSp.getFloat(tag,-1);
    }

    protected void PutBoolean(String tag, boolean value){
        mEditor.putBoolean(tag,value);
        mEditor.commit();
    }
    protected boolean ISBoolean(String tag){
        return  mSp.getBoolean(tag,false);
    }
}
