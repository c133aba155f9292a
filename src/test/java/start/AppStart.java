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
import java.util.concurrent.Callable;

import backend.ShopBackend;
import ruler.AmtRuler;

/**
 * The app's start, doing the host's part and no more (README, "Start the app"): starts the backend
 * replacement, points the settings at it, switches the host's Bluetooth on with the ruler stand-in in
 * range, launches the manifest's LAUNCHER activity in the Application that Robolectric creates from the
 * manifest, and follows each activity the app starts, printing the screen shown and writing a
 * screenshot of each to run-output/screens/.
 * Options: -Dstart.token=T stores a login token first; -Dstart.account=A -Dstart.password=P are typed
 * into the login screen when it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        startBackend();
        AmtRuler.install(true);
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

    /** The session that the backend's seed holds for shop01. */
    public static final String SEEDED_TOKEN = "5e55104c0ffee0000000000000000001";

    /** Starts the backend replacement on a free port and points the settings at it. */
    public static void startBackend() throws Exception {
        String host = "http://127.0.0.1:" + ShopBackend.start(0);
        ConstantPath.BASE_URL = host + "/app/";
        ConstantPath.UPLOAD_URL = host + "/upload/";
        ConstantPath.OSS_ENDPOINT = host;
        ConstantPath.OSS_URL = host + "/demo-bucket/";
    }

    /** Signs in through the stored-token route from the launcher and returns the activity it opens. */
    public static Activity signIn() throws Exception {
        UserInfoPreference.getInstance().setLogintoken(SEEDED_TOKEN);
        UserInfoPreference.getInstance().setTokenLogin(true);
        Application app = RuntimeEnvironment.getApplication();
        settle(launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        return launch(shadowOf(app).getNextStartedActivity());
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the activity starts another or finishes, or for at most three seconds. */
    public static void settle(Activity activity) throws Exception {
        await(() -> activity.isFinishing() || shadowOf(activity.getApplication()).peekNextStartedActivity() != null, 3000);
    }

    /** Runs the main looper (where replies arrive) until the condition holds or the time is up. */
    public static boolean await(Callable<Boolean> condition, long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return true;
        }
        return false;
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
