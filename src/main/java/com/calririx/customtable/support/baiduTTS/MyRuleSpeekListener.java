package com.calririx.customtable.support.baiduTTS;

/**
 * 语音播报回调
 */
public interface MyRuleSpeekListener {
    /**
     * 一句话播报完毕
     *
     * @param key 播报时给出的标识
     */
    void onSpeechFinish(String key);
}
