/*
 * Keeps app data settings in the "dataInfo" preferences file through a lazily created instance
 * bound to the application context. The Unity-loaded flag and the ruler MAC address are saved to
 * the file. The background-overtime and ruler-connected flags live only in fields, so a new
 * instance starts with both false.
 */
package com.calririx.customtable.userinfo;

import android.content.Context;

import com.calririx.customtable.base.CustomVLAPP;

public class DataInfoPreference extends BasePreference {
    private static DataInfoPreference mInstance = null;
    private boolean isBkOvertime = false; //是否超过后台选择时间
    private boolean isConnected = false;
    public static final String RULERMACADDRESS = "rulermacAddress";
    private   String loadUnityKey = "is_load";

    public DataInfoPreference(Context context,String  mName){
        super(context,mName);
    }
    /**
     * The first call creates the instance from CustomVLAPP, and later calls return that same
     * instance.
     */
    public static DataInfoPreference getInstance() {
        if (null == mInstance) {
            mInstance = new DataInfoPreference(CustomVLAPP.getInstance(),"dataInfo");
        }
        return mInstance;
    }

    public boolean isLoadUnity() {
        return ISBoolean(loadUnityKey);
    }

    public void setIsLoadUnity(boolean isLoadUnity) {
        PutBoolean(loadUnityKey, isLoadUnity);
    }

    public boolean isBkOvertime() {
        return isBkOvertime;
    }

    public void setBkOvertime(boolean bkOvertime) {
        isBkOvertime = bkOvertime;
    }

    public void setRulerconnected(boolean isconnected){
        isConnected = isconnected;
    }
    public boolean isRulerConnected(){
        return  isConnected;
    }

    public void setRulermacAddress(String address){
        PutString(RULERMACADDRESS,address);
    }
    /**
     * Returns an empty string when no address has been saved.
     */
    public String getMacAddress(){
       return GetString(RULERMACADDRESS);
    }

}
