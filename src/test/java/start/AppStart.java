package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.calririx.customtable.R;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.ShopBackend;

/**
 * The app's start, doing the host's part and no more (README, "Start the app"): starts the backend
 * replacement, points the settings at it, launches the manifest's LAUNCHER activity in the Application
 * that Robolectric creates from the manifest, and follows each activity the app starts, printing the
 * screen shown and writing a screenshot of each to run-output/screens/.
 * Options: -Dstart.token=T stores a login token first; -Dstart.account=A -Dstart.password=P are typed
 * into the login screen when it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        pointSettingsAt("http://127.0.0.1:" + ShopBackend.start(0));
        Application app = RuntimeEnvironment.getApplication();
        String token = System.getProperty("start.token");
        if (token != null) {
            UserInfoPreference.getInstance().setLogintoken(token);
            UserInfoPreference.getInstance().setTokenLogin(true);
        }
        File out = new File("run-output/screens");
        out.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Activity activity = launch(next);
            settle(activity);
            System.out.println("screen " + screen + ": " + activity.getClass().getSimpleName());
            screenshot(activity, new File(out, screen + "-" + activity.getClass().getSimpleName() + ".png"));
            if (activity.findViewById(R.id.ed_account) != null && System.getProperty("start.account") != null) {
                ((EditText) activity.findViewById(R.id.ed_account)).setText(System.getProperty("start.account"));
                ((EditText) activity.findViewById(R.id.ed_password)).setText(System.getProperty("start.password", ""));
                activity.findViewById(R.id.tv_login).performClick();
                settle(activity);
            }
            next = shadowOf(app).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                System.out.println("asks the system for: " + next);
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /** The addresses of the backend and image service, as a run or test sets them. */
    public static void pointSettingsAt(String host) {
        ConstantPath.BASE_URL = host + "/app/";
        ConstantPath.UPLOAD_URL = host + "/upload/";
        ConstantPath.OSS_ENDPOINT = host;
        ConstantPath.OSS_URL = host + "/demo-bucket/";
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the activity starts another or finishes, or for at most three seconds. */
    static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.isFinishing()) break;
            Thread.sleep(20);
        }
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
