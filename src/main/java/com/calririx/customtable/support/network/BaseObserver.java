package com.calririx.customtable.support.network;

import android.util.Log;

import com.calririx.customtable.utils.MyToast;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 统一处理 BaseData：成功交给 onHandleSuccess，服务端错误码交给 onHandleError，
 * 网络或解析失败交给 onError。两种失败最后都会调用 Error()。
 */
public abstract class BaseObserver<T> implements Observer<BaseData<T>> {
    private static final String TAG = "BaseObserver";
    private static final Gson GSON = new Gson();
    /**
     * The type data is read as; it must match T.
     */
    private Type mType;

    public BaseObserver(Type type) {
        mType = type;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseData<T> result) {
        if (result.getCode() != BaseData.SUCCESS) {
            onHandleError(result.getCode(), result.getMsg());
            return;
        }
        T data;
        try {
            // data is read again as mType, so a reply whose data is not of that type fails here.
            data = GSON.fromJson(GSON.toJsonTree(result.getData()), mType);
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        onHandleSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: " + e.getMessage());
        MyToast.makeText("网络连接失败");
        Error();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T data);

    /**
     * The default shows the server's message.
     */
    protected void onHandleError(int code, String msg) {
        Log.e(TAG, "onHandleError: " + code + "," + msg);
        MyToast.makeText(msg);
        Error();
    }

    /**
     * Called after either kind of failure.
     */
    protected void Error() {
    }
}
