/*
 * Wraps an object storage client for image uploads. prepare asks the upload server for temporary
 * credentials and builds the client from the reply, and isPrepare reports whether that has
 * happened. updataImage uses that client, so it should be called only once isPrepare returns true.
 * Upload progress and results reach the caller through UpLoadListener.
 */
package com.calririx.customtable.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.constant.ImageTokenInfo;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RetrofitFactory;

import io.reactivex.observers.DisposableObserver;

/**
 * 单张图片上传：与 UpLoadMoreImagUtils 相同的图片令牌和对象存储。
 */
public class UpLoadImagUtils {
    private static final String BUCKETNAME = "demo-bucket";
    /**
     * Created lazily on the first getInstance, so the client that prepare builds is shared by
     * every caller.
     */
    private static UpLoadImagUtils instance;
    /**
     * Null until the token has arrived; isPrepare tells whether uploads can start.
     */
    private OSS oss = null;

    private UpLoadImagUtils() {
    }

    public static UpLoadImagUtils getInstance() {
        if (instance == null) {
            instance = new UpLoadImagUtils();
        }
        return instance;
    }

    /**
     * 获取令牌并创建 OSSClient（异步）
     */
    public void prepare(Context context) {
        // The application context is kept because the client outlives any one screen that calls
        // prepare.
        final Context appContext = context.getApplicationContext();
        // The token request runs through Network.compose, so onNext, and with it the assignment of
        // oss, happens on the main thread.
        RetrofitFactory.getInstance(ConstantPath.UPLOAD_URL)
                .GetImagToken()
                .compose(Network.<ImageTokenInfo>compose())
                .subscribe(new DisposableObserver<ImageTokenInfo>() {
                    @Override
                    public void onNext(ImageTokenInfo result) {
                        ClientConfiguration conf = new ClientConfiguration();
                        // Host header the SDK sends when the endpoint setting is an IP address.
                        conf.setIpWithHeader(Uri.parse(ConstantPath.OSS_ENDPOINT).getAuthority());
                        // Each successful token reply replaces the client; on an error only a log
                        // line is written and oss keeps its previous value.
                        oss = new OSSClient(appContext, ConstantPath.OSS_ENDPOINT,
                                new OSSStsTokenCredentialProvider(result.getAccessKeyId(),
                                        result.getAccessKeySecret(), result.getSecurityToken()), conf);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("UpLoadImagUtils", "error:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public boolean isPrepare() {
        return oss != null;
    }

    /**
     * Uploads the file at path as the object fileName; onSuccess gets its public URL. The
     * callbacks come on the SDK's thread.
     */
    public void updataImage(String path, final String fileName, final UpLoadListener listener) {
        // The object key is fileName as given, and the same key is used to build the public URL on
        // success.
        PutObjectRequest put = new PutObjectRequest(BUCKETNAME, fileName, path);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Sizes are forwarded as bytes sent so far and the total; the listener's int
                // result is not read here.
                listener.onProgress(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is OSS_URL followed by the key, so with the key avatar/a.jpg it ends in
                // avatar/a.jpg.
                listener.onSuccess(ConstantPath.OSS_URL + fileName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Either exception may be null, depending on whether the failure happened locally
                // or on the server, so each is checked before use.
                Log.e("UpLoadImagUtils", "msg:" + (clientException != null ? clientException.getMessage() : null)
                        + ",ser:" + (serviceException != null ? serviceException.getErrorCode() : null));
                listener.onFailure();
            }
        });
    }

    /**
     * These methods are called on the storage SDK's thread, so any UI work inside them must be
     * moved to the main thread.
     */
    public interface UpLoadListener {
        void onSuccess(String url);

        void onFailure();

        int onProgress(long current, long max);
    }
}
