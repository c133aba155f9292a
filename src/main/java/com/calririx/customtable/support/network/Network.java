package com.calririx.customtable.support.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 io 线程发出，结果回到主线程。
 */
public class Network {

    /**
     * Raw on purpose: it is applied both to Observable&lt;BaseData&lt;T&gt;&gt; and to bare
     * replies such as ImageTokenInfo, with or without the type argument written.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer compose() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
