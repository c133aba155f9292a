/*
 * Writes a streamed download to a file while posting progress to the main thread. accept creates
 * the directory if needed, copies the body in 8 KB reads, and posts inProgress only when the whole
 * percentage grows.
 */
package com.calririx.customtable.support.network;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

/**
 * 把流式下载的 ResponseBody 写入 dir/fileName，进度以 0~1 的小数交给 inProgress（主线程）。
 */
public abstract class BaseDownload implements Consumer<ResponseBody> {
    private Handler mHandler;
    private String mDir;
    private String mFileName;

    public BaseDownload(Context context, String dir, String fileName) {
        // Progress callbacks run on this main-looper handler, not on the download thread.
        mHandler = new Handler(context.getMainLooper());
        mDir = dir;
        mFileName = fileName;
    }

    /**
     * Runs on the thread of the stream; an existing file of the same name is replaced.
     */
    @Override
    public void accept(ResponseBody body) throws Exception {
        File dir = new File(mDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long total = body.contentLength();
        long done = 0;
        // Starting at -1 lets the first percent, even 0, be reported.
        int lastPercent = -1;
        byte[] buf = new byte[8192];
        // Both streams are closed when the block exits, including when a read or write throws.
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, mFileName))) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                done += len;
                // Reported once per whole percent; an unknown length (-1) reports nothing.
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (percent > lastPercent) {
                    lastPercent = percent;
                    // Example: with total 200000, after one full 8192-byte read percent is 4 and
                    // progress is 0.04096.
                    final float progress = (float) done / total;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            inProgress(progress);
                        }
                    });
                }
            }
        }
    }

    public abstract void inProgress(float progress);
}
