/*
 * Uploads through a freshly built UpLoadMoreImagUtils against the local backend. prepare creates
 * the upload client asynchronously, so the test polls the private oss field before queueing
 * anything. First a queue with an empty path fails; then two queues pushed together each report
 * only their own URL. The callbacks add to copy-on-write lists that the test thread reads while
 * polling.
 */
package com.calririx.customtable.utils.imageUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class UpLoadMoreImagUtilsTest {

    /**
     * push adds at the head of the empty list, so each queue holds one FileTask with index 0, the
     * signature type, and the name that ends up in the uploaded file's path.
     */
    private static LinkedList<UpLoadMoreImagUtils.FileTask> queue(String path, String name) {
        LinkedList<UpLoadMoreImagUtils.FileTask> que = new LinkedList<>();
        que.push(new UpLoadMoreImagUtils.FileTask(path, 0, UpLoadMoreImagUtils.FileTask.SIGNATURE_NAME, name));
        return que;
    }

    @Test
    public void eachQueueReportsItsOwnUrlsAfterAFailedOne() throws Exception {
        AppStart.startBackend();
        // The login token is set before prepare, so the client is set up for the seeded session.
        UserInfoPreference.getInstance().setLogintoken(AppStart.SEEDED_TOKEN);
        UpLoadMoreImagUtils up = ReflectionHelpers.callConstructor(UpLoadMoreImagUtils.class);   // not the shared one
        up.prepare(RuntimeEnvironment.getApplication());
        // Reads the private field by reflection and waits up to 5 s for it to be set.
        assertTrue(AppStart.await(() -> ReflectionHelpers.getField(up, "oss") != null, 5000));
        List<List<String>> reported = new CopyOnWriteArrayList<>();
        List<Object> failures = new CopyOnWriteArrayList<>();
        up.setUpLoadListener(new UpLoadMoreImagUtils.UpLoadListener() {
            public void onSuccess(int index, List<String> netUrl) { reported.add(netUrl); }   // kept, read later
            public void onFailure(ClientException c, ServiceException s) { failures.add(c); }
            public int onProgress(long currentSize, long totalSize) { return 0; }
            public void complete() { }
        });
        // An empty path cannot be read, and exactly one failure is expected, with no report.
        up.pushTask(queue("", "13700001111"), 0).executeTask();   // no file: the upload fails
        assertTrue(AppStart.await(() -> failures.size() == 1, 10000));
        String sign = "stubs/backend/img/sign.png";
        up.pushTask(queue(sign, "b"), 2).pushTask(queue(sign, "a"), 1).executeTask();   // pushed last uploads first
        assertTrue(AppStart.await(() -> reported.size() == 2, 10000));
        // Each report is a one-element list built from the OSS_URL that startBackend set, then
        // Creation/sign/, the task name and .jpg, even though the source is a PNG; nothing from
        // the failed queue appears in it.
        assertEquals(Collections.singletonList(ConstantPath.OSS_URL + "Creation/sign/a.jpg"), reported.get(0));
        assertEquals(Collections.singletonList(ConstantPath.OSS_URL + "Creation/sign/b.jpg"), reported.get(1));
    }
}
