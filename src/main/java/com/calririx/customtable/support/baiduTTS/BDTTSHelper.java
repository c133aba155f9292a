/*
 * Speech output goes through one shared object whose queue mPending mirrors what has been handed
 * to the TextToSpeech engine. speak appends a {key, text} pair and passes it on only while the
 * engine is ready and not paused; onInit and resume replay the whole queue. The engine's onDone
 * and onError each drop the head of the queue, so the queue relies on sentences finishing in the
 * order they were added. Every read and write of the queue and flags happens under the instance
 * lock.
 */
package com.calririx.customtable.support.baiduTTS;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;

/**
 * 语音播报, 用系统的TextToSpeech. 每句按顺序排队播报, 播完一句在主线程回调
 * MyRuleSpeekListener.onSpeechFinish(key). 引擎初始化完成前或暂停时说的话先记下,
 * 初始化完成或resume后再播; TextToSpeech不能暂停, pause停掉当前的句子, resume从它重新开始.
 */
public class BDTTSHelper {
    private static BDTTSHelper mInstance = null;
    private TextToSpeech mTts;
    private MyRuleSpeekListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** 未播完的句子, 按播报顺序: {key, text} */
    private final ArrayDeque<String[]> mPending = new ArrayDeque<>();
    private boolean mReady = false;
    private boolean mPaused = false;

    /**
     * 全局一个实例; 再次获取时换成新的listener
     */
    public static synchronized BDTTSHelper getmInstance(Context context, MyRuleSpeekListener listener) {
        if (mInstance == null) {
            // The application context is kept, not the caller's.
            mInstance = new BDTTSHelper(context.getApplicationContext());
        }
        // The listener is replaced on every call, so only the latest caller receives
        // onSpeechFinish.
        mInstance.mListener = listener;
        return mInstance;
    }

    private BDTTSHelper(Context context) {
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On failure mReady stays false, so sentences only pile up in mPending.
                if (status == TextToSpeech.SUCCESS) {
                    mTts.setLanguage(Locale.CHINA);
                    mTts.setOnUtteranceProgressListener(new ProgressListener());
                    synchronized (BDTTSHelper.this) {
                        mReady = true;
                        speakPending();
                    }
                }
            }
        });
    }

    public void speak(String text) {
        speak(text, "0");
    }

    public synchronized void speak(String text, String key) {
        String[] sentence = {key, text};
        mPending.add(sentence);
        // Example: speak("A","1") before init only queues A; onInit then says it, and onDone("1")
        // removes it and posts onSpeechFinish("1").
        if (mReady && !mPaused) {
            say(sentence);
        }
    }

    public synchronized void stop() {
        mPending.clear();
        mTts.stop();
    }

    public synchronized void pause() {
        mPaused = true;
        // mPending keeps the interrupted sentence at its head, so resume starts again from it.
        mTts.stop();
    }

    public synchronized void resume() {
        mPaused = false;
        speakPending();
    }

    /**
     * 释放引擎, 之后getmInstance会重新创建
     */
    public synchronized void release() {
        mPending.clear();
        mTts.shutdown();
        synchronized (BDTTSHelper.class) {
            if (mInstance == this) {
                mInstance = null;
            }
        }
    }

    private void speakPending() {
        if (mReady && !mPaused) {
            for (String[] sentence : mPending) {
                say(sentence);
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void say(String[] sentence) {
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, sentence[0]);
        // QUEUE_ADD appends behind what the engine is already saying; the utterance id is the key
        // that onDone later hands back.
        mTts.speak(sentence[1], TextToSpeech.QUEUE_ADD, params);
    }

    private class ProgressListener extends UtteranceProgressListener {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(final String utteranceId) {
            synchronized (BDTTSHelper.this) {
                mPending.poll();
            }
            // Posted to the main looper because onDone runs on an engine thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onSpeechFinish(utteranceId);
                    }
                }
            });
        }

        @Override
        public void onError(String utteranceId) {
            synchronized (BDTTSHelper.this) {
                mPending.poll();
            }
        }
    }
}
