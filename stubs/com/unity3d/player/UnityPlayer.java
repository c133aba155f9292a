// Stand-in for com.unity3d.player.UnityPlayer (the Unity engine's Android view, not rebuilt): keeps the messages sent to the engine and answers the host activity as the 3D scene would, drawing a plain figure.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.calririx.customtable.constant.FilePath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "UnityPlayer";
    /** every UnitySendMessage, as "object.method(message)", in order */
    public static final List<String> SENT = Collections.synchronizedList(new ArrayList<String>());
    /** the activity the engine calls back by method name */
    public static Activity currentActivity;
    private static UnityPlayer sPlayer;
    private static final int BACKGROUND = Color.parseColor("#DDE3EE");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Bundle mSettings = new Bundle();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mResumed, mAttached, mStarted, mQuit;
    private boolean mFemale, mDressed;
    private float mDownX, mDownY;

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        sPlayer = this;
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND);
    }

    /** A message to a script of the scene: recorded, and answered like the scene's scripts do. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + "(" + message + ")";
        SENT.add(line);
        Log.d(TAG, "UnitySendMessage " + line);
        final UnityPlayer player = sPlayer;
        if (player == null || !player.mStarted) {
            return; // no scene loaded: nothing runs the message
        }
        switch (method) {
            case "LoadManyAssets":
                player.mDressed = true;
                player.answer("clothCompleted");
                break;
            case "loadAssetBundle":
                player.mDressed = true;
                player.answer("suitCompleted");
                break;
            case "ClearAllAssets":
                player.mDressed = false;
                break;
            case "changedSex":
                player.mFemale = "0".equals(message);
                break;
            case "ScreenShot":
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        player.screenShot(new File(FilePath.SHARE_PEOPLE));
                    }
                });
                return;
            default:
                return;
        }
        player.postInvalidate();
    }

    public Bundle getSettings() {
        return mSettings;
    }

    public void init(int glesMode, boolean trueColor8888) {
        Log.d(TAG, "init gles " + glesMode);
    }

    public View getView() {
        return this;
    }

    public void start() {
    }

    public void stop() {
    }

    public void resume() {
        mResumed = true;
        startScene();
    }

    public void pause() {
        mResumed = false;
    }

    public void quit() {
        mQuit = true;
        mResumed = false;
        if (sPlayer == this) {
            sPlayer = null;
        }
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void lowMemory() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        startScene();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        super.onDetachedFromWindow();
    }

    /** The scene loads once, when the view is first on screen while the player runs. */
    private void startScene() {
        if (!mStarted && mResumed && mAttached && !mQuit) {
            mStarted = true;
            answer("unityCompleted");
        }
    }

    /** Calls the host activity's method by name on the main thread, as the scene's scripts do. */
    private void answer(final String method, final Object... args) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = currentActivity;
                if (activity == null || mQuit) {
                    return;
                }
                try {
                    Class<?>[] types = new Class<?>[args.length];
                    for (int i = 0; i < args.length; i++) {
                        types[i] = args[i].getClass();
                    }
                    activity.getClass().getMethod(method, types).invoke(activity, args);
                } catch (ReflectiveOperationException e) {
                    Log.w(TAG, "no answer " + method, e);
                }
            }
        });
    }

    /** A tap on the model shows or hides the host's controls. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mStarted && Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    answer("ClickHide", "");
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** A plain figure: head and body, pink or blue by sex, body darker once clothes are on. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFigure(canvas, getWidth(), getHeight());
    }

    private void drawFigure(Canvas canvas, float w, float h) {
        float unit = Math.min(w, h) / 10f;
        mPaint.setColor(mFemale ? Color.parseColor("#E8A0B4") : Color.parseColor("#8FA8D8"));
        canvas.drawCircle(w / 2, h / 2 - 3 * unit, unit, mPaint);
        if (mDressed) {
            mPaint.setColor(Color.parseColor("#2F3B55"));
        }
        canvas.drawRect(w / 2 - 1.5f * unit, h / 2 - 1.8f * unit, w / 2 + 1.5f * unit, h / 2 + 3.5f * unit, mPaint);
    }

    /** Writes what the view shows (or the figure at 360x640 when it has no size) as a JPEG. */
    private void screenShot(File file) {
        boolean sized = getWidth() > 0 && getHeight() > 0;
        Bitmap bitmap = Bitmap.createBitmap(sized ? getWidth() : 360, sized ? getHeight() : 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (sized) {
            draw(canvas);
        } else {
            canvas.drawColor(BACKGROUND);
            drawFigure(canvas, 360, 640);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "ScreenShot " + file, e);
        }
        bitmap.recycle();
    }
}
