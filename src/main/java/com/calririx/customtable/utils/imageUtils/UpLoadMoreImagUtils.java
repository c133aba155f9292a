/*
 * Uploads queues of local image files to an OSS bucket one file at a time and reports each
 * finished queue with the public URLs of its files. prepare must run first and succeed: it fetches
 * STS credentials over Retrofit, and initOSS builds the OSS client from them. pushTask stacks
 * queues, and executeTask pops one and starts executeSingleTask. That method's completion callback
 * chains the next file and, once a queue is drained, onSucessSingleQue moves on to the next queue
 * until complete. The single instance shares taskQueItem, netUrl and task across these steps, so a
 * new executeTask during a run replaces the current queue.
 */
package com.calririx.customtable.utils.imageUtils;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.constant.ImageTokenInfo;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RetrofitFactory;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 此类用与上传多张图片，一队列作为单元，可以有多个队列
 */
public class UpLoadMoreImagUtils {
    private static final String BUCCKETNAME = "demo-bucket";
    private OSS oss = null;
    private OSSAsyncTask task = null;
    private ClientConfiguration conf = null;
    private OSSCredentialProvider credentialProvider = null;
    /**
     * push and pop both work at the head, so the last queue pushed is the first one uploaded.
     */
    private LinkedList<TaskQueItem> TaskQue = new LinkedList<>();
    /**
     * The queue whose files are uploading now; the upload callbacks read it to find the next file.
     */
    private TaskQueItem taskQueItem = null;
    /**
     * Public URLs of the current queue in start order. Listeners get a copy; cleared after each
     * onSuccess in onSucessSingleQue and on a failure.
     */
    private List<String> netUrl = new ArrayList<>();
    private Context mContext = null;
    private UpLoadListener mLoadListener = null;
    private static UpLoadMoreImagUtils instance;

    /**
     * The settings stored here take effect only when initOSS builds the client.
     */
    private UpLoadMoreImagUtils() {
        conf = new ClientConfiguration();
// 连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
// socket超时15秒
        conf.setSocketTimeout(15 * 1000);
// 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
// 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);
// sdk日志开关
        OSSLog.enableLog();
    }

    /**
     * Lazily creates one shared instance, so every caller shares the same queues and listener.
     */
    public static UpLoadMoreImagUtils getInstence(){
        if(instance==null){
            instance = new UpLoadMoreImagUtils();
        }
        return instance;
    }

    /**
     * (1)获取oss的授权密钥，并初始化OSSClient
     * @param context 上下文
     */
    public void prepare(Context context){
        // Keeps the application context for the compressor call in executeSingleTask, so an
        // Activity passed here is not held.
        this.mContext = context.getApplicationContext();
        RetrofitFactory.getInstance(ConstantPath.UPLOAD_URL)
                .GetImagToken()
                .compose(Network.<ImageTokenInfo>compose())
                .subscribe(new DisposableObserver<ImageTokenInfo>() {
                    @Override
                    public void onNext(ImageTokenInfo result) {
                        // executeTask needs this to have run, since executeSingleTask calls oss
                        // directly.
                        initOSS(context, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed token request only logs, leaving oss unset.
                        Log.e("UpLoadImagUtils","error:"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * (2)保存任务
     * @param que 任务队列
     * @param TaskSign 任务队列标志
     */
    public UpLoadMoreImagUtils pushTask(@NonNull LinkedList<FileTask> que, @NonNull int TaskSign){
        // TaskSign comes back unchanged as the index in onSuccess so callers can tell queues
        // apart; the caller's list is used as given and is emptied as files are popped.
        TaskQueItem item = new TaskQueItem(que,TaskSign);
        TaskQue.push(item);
        return this;
    }

    public void executeTask(){
        // With nothing queued, the listener's complete fires at once.
        if(TaskQue.isEmpty()) {
            if(mLoadListener!=null)
                mLoadListener.complete();
            return;
        }
        else
            taskQueItem = TaskQue.pop();
        // An empty queue reports success with the current URL list and moves on, but only when a
        // listener is set; without one the run stops here.
        if(!taskQueItem.itemTaskQue.isEmpty()){
            executeSingleTask(null);
        }
        else{
            if(mLoadListener!=null) {
                mLoadListener.onSuccess(taskQueItem.itemTaskQueIndex,new ArrayList<>(netUrl));
                executeTask();
            }
        }
    }

    private void initOSS(Context context,ImageTokenInfo tokenInfo){
        // New credentials reach the client only through another prepare call.
        credentialProvider = new OSSStsTokenCredentialProvider(tokenInfo.getAccessKeyId(),
                tokenInfo.getAccessKeySecret(), tokenInfo.getSecurityToken());
        // Host header the SDK sends when the endpoint setting is an IP address.
        conf.setIpWithHeader(Uri.parse(ConstantPath.OSS_ENDPOINT).getAuthority());
        oss = new OSSClient(context.getApplicationContext(), ConstantPath.OSS_ENDPOINT, credentialProvider,conf);
    }

    /**
     *
     * 执行上传
     * @param fileTask 要上传的文件，为null时取当前队列的第一个
     */
    private void executeSingleTask(FileTask fileTask){
        // When null, the next file is taken from the head of the current queue, which the caller
        // must ensure is not empty.
        if(fileTask==null)
            fileTask = this.taskQueItem.itemTaskQue.pop();

        String timeNow = ""+System.currentTimeMillis();
        Random random = new Random();
        String netpath = null;
        // The object key is parent_path, name and '.jpg', e.g. CLOTH_PATH with name 'a1' gives
        // 'Creation/cart/a1.jpg'. Without a name the key uses the millisecond time plus a random
        // int, which can be negative, e.g. time 123 and int -42 give 'Creation/cart/123-42.jpg'.
        if(fileTask.getFileName()!=null){
            netpath = fileTask.parent_path+fileTask.getFileName()+".jpg";
        }else{
            netpath = fileTask.parent_path+timeNow+random.nextInt()+".jpg";
        }
        // The key always ends in '.jpg', whatever format the uploaded file has.
        netUrl.add(ConstantPath.OSS_URL+netpath);

        String executePath;
        // Compressed files are uploaded from the path the compressor returns, after ImgToJPG has
        // checked that file's header.
        if(fileTask.IsCompressed){
            executePath = ComressorImgUtils.getcompressedImage_path(mContext,fileTask.path);
            ImageUtils.ImgToJPG(executePath);
        }
        else
            executePath = fileTask.path;
        // The local file at executePath is uploaded under netpath in the fixed bucket.
        PutObjectRequest put = new PutObjectRequest(BUCCKETNAME, netpath, executePath);
// 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The int returned by onProgress is not read here.
                if (mLoadListener != null)
                    mLoadListener.onProgress(currentSize,totalSize);
            }
        });
        // Only the most recent upload is kept in task, and that is the one cancleTask cancels.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The chain goes on only while a listener is set; with none, the next file is
                // never started.
                if(mLoadListener!=null) {
                    if (!taskQueItem.itemTaskQue.isEmpty()) {
                        executeSingleTask(taskQueItem.itemTaskQue.pop());
                    } else {
                        // Reached after the last file of this queue has succeeded.
                        onSucessSingleQue(taskQueItem.itemTaskQueIndex);
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
// 请求异常
                Log.e("test","msg:"+(clientExcepion!=null?clientExcepion.getMessage():null)+",ser:"
                        +(serviceException!=null?serviceException.getErrorCode()+","+serviceException.getMessage():null));
                // A failure starts no further file or queue, and drops the URLs of its queue.
                netUrl.clear();
                if (mLoadListener != null)
                    mLoadListener.onFailure(clientExcepion, serviceException);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    private void onSucessSingleQue(int TaskQueIndex){
        // Called only from the guarded success callback, so the listener is non-null here. The
        // list is copied before clearing so the listener's copy keeps the URLs.
        mLoadListener.onSuccess(TaskQueIndex,new ArrayList<>(netUrl));
        netUrl.clear();
        if(!TaskQue.isEmpty()) {
            taskQueItem = TaskQue.pop();
            if(!taskQueItem.itemTaskQue.isEmpty()){
                executeSingleTask(taskQueItem.itemTaskQue.pop());
            }else{
                // Empty queues are reported at once by recursion, each with an empty URL list
                // because netUrl was just cleared.
                onSucessSingleQue(taskQueItem.itemTaskQueIndex);
            }
        } else {
            mLoadListener.complete();
        }
    }

    /**
     * Cancels only the in-flight upload; queued files and queues remain, and netUrl is not cleared
     * here.
     */
    public void cancleTask(){
        if(task!=null) {
            task.cancel();
        }
    }

    public void setUpLoadListener(UpLoadListener listener){
        mLoadListener = listener;
    }

    /**
     * Pairs a file list with the sign the caller gave to pushTask.
     */
    private class TaskQueItem{
        public LinkedList<FileTask> itemTaskQue = null;

        public int itemTaskQueIndex = 0;

        public TaskQueItem(LinkedList<FileTask> itemTaskQue, int itemTaskQueIndex) {
            this.itemTaskQue = itemTaskQue;
            this.itemTaskQueIndex = itemTaskQueIndex;
        }
    }

    /**
     * path is the local file, parent_path the key prefix (such as SIGNATURE_NAME or CLOTH_PATH),
     * fileName the optional key name without extension, and IsCompressed whether to compress
     * before upload.
     */
    public static class FileTask{
        public FileTask(String path,int index,String parent_path) {
            this.path = path;
            this.index = index;
            this.parent_path = parent_path;
        }

        public FileTask(String path,int index,String parent_path,String fileName){
            this(path,index,parent_path);
            mFileName = fileName;
        }

        public FileTask(String path,int index,String parent_path,String fileName,boolean isCompressed){
            this(path,index,parent_path,fileName);
            IsCompressed = isCompressed;
        }

        public void setFileName(String fileName){ mFileName = fileName;}

        public String getFileName(){ return mFileName;}

        private String mFileName = null;
        private boolean IsCompressed = false;//压不压缩

        String path = null;//传来的路径
        String parent_path = null;//父路径
        int index = 0;

        public static final String SIGNATURE_NAME = "Creation/sign/";
        public static final String CLOTH_PATH = "Creation/cart/";
    }

    /**
     * onSuccess gets the queue sign and its URLs; after onFailure no further file or queue starts;
     * complete follows the last queue.
     */
    public interface UpLoadListener {
        void onSuccess(int Index,List<String> netUrl);
        void onFailure(ClientException clientExcepion, ServiceException serviceException);
        int onProgress(long currentSize, long totalSize);
        void complete();
    }

}
