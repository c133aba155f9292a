/*
 * Stores the user's profile and session values in the "user_info" preferences file. Access goes
 * through a lazily created instance with a private constructor, bound to the application context.
 * Each setter commits its one key at once, and each getter reads it back with the BasePreference
 * defaults: an unset string reads as empty, gender as -1, and the token-login flag as false. Keys
 * are private constants, so renaming one leaves values saved under the old key unread.
 */
package com.calririx.customtable.userinfo;

import android.content.Context;

import com.calririx.customtable.base.CustomVLAPP;

public class UserInfoPreference extends BasePreference {
    private static final String USERID = "userId";
    private static final String VERSION = "version"; //app版本
    private static final String LINK = "link";//分享到哪里
    private static final String MY_GENDER = "my_gender"; //筛选门店的性别
    private static final String GENDER = "gender";
    private static final String PHONE = "phone";
    private static final String NICKNAME = "nickname";//用户昵称
    private static final String STORE = "store";//用户所在门店ID
    private static final String ACCOUNT = "UserAccount"; //账号 手机号
    private static final String LOGINTOKEN = "loginToken";
    private static final String ISTOKENLOGIN = "isloginToken";
    private static final String USERPICTURE = "userpicture";
    private static final String LOSETTIME = "losetime"; //过期时间
    private static UserInfoPreference mInstance = null;
    private UserInfoPreference(Context mContext) {//私有化构造
        super(mContext, "user_info");
    }
    /**
     * The first call creates the instance from CustomVLAPP, and later calls return that same
     * instance.
     */
    public static UserInfoPreference getInstance() {
        if (null == mInstance) {
            mInstance = new UserInfoPreference(CustomVLAPP.getInstance());
        }
        return mInstance;
    }
    public void setUserid(String userid) {
        PutString(USERID,userid);
    }
    public String getUserid(){
        return GetString(USERID);
    }
    public void setVersion(String version){
        PutString(VERSION,version);
    }
    public String getVersion(){
        return GetString(VERSION);
    }
    public void setLink(String link){
        PutString(LINK,link);
    }
    public String getLink(){
        return GetString(LINK);
    }
    public void setMyGender(String gender){
        PutString(MY_GENDER,gender);
    }
    public String getMyGender(){
        return GetString(MY_GENDER);
    }
    /**
     * Stored as an int under a different key from the string that setMyGender saves; it reads -1
     * when never set.
     */
    public void setGender(int gender){
        PutInt(GENDER,gender);
    }
    public int getGender(){
        return getInt(GENDER);
    }
    public void setPhone(String phone){
        PutString(PHONE,phone);
    }
    public String getPhone(){
        return GetString(PHONE);
    }
    public void setNickname(String nickname){
        PutString(NICKNAME,nickname);
    }
    public String getNickname(){
        return GetString(NICKNAME);
    }
    public void setStore(String store){
        PutString(STORE,store);
    }
    public String getStore(){
        return GetString(STORE);
    }
    public void setAccount(String account){
        PutString(ACCOUNT,account);
    }
    public String getAccount(){
        return GetString(ACCOUNT);
    }

    /**
     * The token and the isTokenLogin flag are separate keys, so changing or clearing one leaves
     * the other as it was.
     */
    public void setLogintoken(String logintoken){
        PutString(LOGINTOKEN,logintoken);
    }
    public String getLogintoken(){
        return GetString(LOGINTOKEN);
    }
    public void setTokenLogin(boolean isLogin){
        PutBoolean(ISTOKENLOGIN,isLogin);
    }
    public boolean isTokenLogin(){
        return ISBoolean(ISTOKENLOGIN);
    }
    public String getUserPicture() {
       return GetString(USERPICTURE);
    }
    public void setUserPicture(String userPicture) {
        PutString(USERPICTURE,userPicture);
    }
    /**
     * The expiry text is stored exactly as given; MineFragment shows it with a suffix appended.
     */
    public void setLosetTime(String time){
        PutString(LOSETTIME,time);
    }
    public String getLosetTime(){
        return GetString(LOSETTIME);
    }
}
