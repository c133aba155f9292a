/*
 * Wraps one UnityPlayer for a host Activity. init creates and starts the player, and a group of
 * one-line methods forwards the Activity's lifecycle, focus, configuration, memory and key events
 * to it. The remaining methods send string commands to the Unity objects "Main" or "Model" through
 * the static UnitySendMessage. Callers share one instance through getInstance, so the player set
 * by init is the one every later forwarding call uses. init must run before any forwarding method,
 * because player stays null until then.
 */
package com.calririx.customtable.helper.unity;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayer;

public class UnityCollector {

    private static final String TAG=UnityCollector.class.getSimpleName();
    /**
     * Created on the first getInstance call and reused by every call after that.
     */
    private static UnityCollector mInstance=null;
    private UnityPlayer player= null;
    private UnityCollector(){

    }

    public static UnityCollector getInstance(){
        if (mInstance == null) {
            mInstance = new UnityCollector();
        }
        return mInstance;
    }


    /**
     * 为UnityPlayer 分配主机中
     *
     * @param gameActivity 主机Activity
     */
    public void init(Activity gameActivity) {
        player = new UnityPlayer(gameActivity);
        // Reads the graphics mode from the player's own settings and falls back to 1 when
        // "gles_mode" is absent; it is passed to init with the 8888 true-color option off.
        int glesMode = player.getSettings().getInt("gles_mode", 1);
        boolean trueColor8888 = false;
        player.init(glesMode, trueColor8888);
    }

    public UnityPlayer getPlayer() {
        return player;
    }

    /**
     * unity 中的键盘事件
     * @param key 键盘事件
     */
    public boolean onKeyMultiple( KeyEvent key){
       // Pulls the key code and repeat count out of the one KeyEvent, so the player gets all three
       // arguments it expects.
       return player.onKeyMultiple(key.getKeyCode(), key.getRepeatCount(), key);
    }

    public void start(){
        // Like every forwarder below, this throws NullPointerException if init has not run,
        // because player is only assigned there.
        player.start();
    }

    public void resume(){
        player.resume();
    }

    public void pause(){
        player.pause();
    }

    public void stop(){

        player.stop();
    }

    public void quit(){
        player.quit();
    }

    public void configurationChanged(Configuration newConfig){
        player.configurationChanged(newConfig);
    }

    public boolean dispatchKeyEvent(KeyEvent event){
       return player.dispatchKeyEvent(event);
    }

    public void windowFocusChanged(boolean hasFocus){
        player.windowFocusChanged(hasFocus);
    }

    public void lowMemory(){
        player.lowMemory();
    }

    /**
     * 提供给unity 的消息接口
     */
    //加载unity模型
    public void loadDressUnity(){
        // Only this command checks player, so before init it sends nothing.
        if (player !=null){
            UnityPlayer.UnitySendMessage("Main","loadSceneForSuitModel","/ManBody.unity3d&1&1");
        }
    }

    //更换模型AO贴图
    public void changeAo(int typeid,String gender ){
        String type;
        // Only the exact string "female" maps to "n" and every other value maps to "m". A null
        // gender throws NullPointerException.
        if (gender.equals("female")) {type = "n"; }else {type = "m";}
        UnityPlayer.UnitySendMessage("Main","ChangeTextureAo",Integer.toString(typeid)+"&"+type);
    }

    public void loadMoreData(String dress) {
        if (dress != null) {
            // A null dress sends nothing.
            UnityPlayer.UnitySendMessage("Main", "LoadManyAssets", dress);
        }
    }

    public  void ClearCloth(){
        UnityPlayer.UnitySendMessage("Main", "ClearAllAssets", "");
    }

    public void ShowBody(String gender){
        String flag;
        // "female" gives "0" and any other string gives "1", so ShowBody("male") sends "1"; a null
        // gender throws NullPointerException.
        if (gender.equals("female"))  {flag = "0";}
        else {flag = "1";}
        UnityPlayer.UnitySendMessage("Main","ShowAllObjects",flag);
    }

    public void changeCamera(String cameraMode) {
        UnityPlayer.UnitySendMessage("Model", "switchCamera", cameraMode);
    }

    public void autoRotate(String flag) {
        UnityPlayer.UnitySendMessage("Model", "shouldAotuRotate", flag);
    }

    public  void screenShot(){
        UnityPlayer.UnitySendMessage("Main","ScreenShot","");
    }

    public void hidePeople(String type, String gender) {
        String flag;
        if (gender.equals("female"))  {flag = "0";}
        else {flag = "1";}
        // The type and the gender flag are joined by "&", so hidePeople("coat", "female") sends
        // "coat&0".
        UnityPlayer.UnitySendMessage("Main", "HiddenObjectsWithType", type + "&" + flag);
    }

    public void ResetPosition() {
        UnityPlayer.UnitySendMessage("Model", "resetMode", "1");
    }

    public void changeGender(String gender){
        Log.d(TAG, "changeGender: " + gender);
        String flag;
        // Uses the same mapping as ShowBody, with the raw gender logged first.
        if (gender.equals("female"))  {flag = "0";}
        else {flag = "1";}
        UnityPlayer.UnitySendMessage("Main", "changedSex", flag);
    }

    public void dressCloth(String dress){
        Log.d(TAG, "dressCloth: "+ dress);
        // dress is passed on unchanged, null included, whereas loadMoreData drops a null.
        UnityPlayer.UnitySendMessage("Main", "loadAssetBundle", dress);
    }
}
