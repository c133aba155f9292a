/*
 * Drives MeasureActivity under Robolectric against a backend that is started once for the class
 * and a scripted Bluetooth ruler, then checks the connect link, the toasts, the spoken text and
 * how readings land in the form's rows. openForm signs in, launches the form and completes
 * TextToSpeech setup by firing the shadow's init listener with SUCCESS. field lays the window out
 * so the RecyclerView binds its rows, then finds a row by its label. The first test goes from
 * Bluetooth off, to settings, to a one-click connect, to two readings. The second advances the
 * main looper past the connect timeout.
 */
package com.calririx.customtable.uMeasure.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.support.baiduTTS.BDTTSHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ruler.AmtRuler;
import start.AppStart;

/** J9: the Bluetooth ruler (stand-in stubs/ruler/AmtRuler) on the measurement form of shop01's cart k1. */
@RunWith(RobolectricTestRunner.class)
public class MeasureRulerTest {
    /**
     * Both fields are set by openForm and read by field, so each test must call openForm before
     * anything else.
     */
    private Activity measure;
    private TextView link;

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once per class, so both tests share the same seeded backend.
        AppStart.startBackend();
    }

    @Before
    public void freshSpeechEngine() {
        // Releases the shared BDTTSHelper instance before every test, ahead of openForm launching
        // the form and initialising the newest TextToSpeech.
        BDTTSHelper.getmInstance(RuntimeEnvironment.getApplication(), null).release();
    }

    /** Signs in and opens the form as ConfirmClothPartActivity does for customer c1; the speech engine is ready. */
    private TextToSpeech openForm() throws Exception {
        AppStart.signIn();
        // The cart list holds only k1, the customer is c1 and sign is 1.
        measure = AppStart.launch(MeasureActivity.newIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList("k1")), "c1", 1));
        link = measure.findViewById(R.id.link_rule);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's shadow does not call the init listener on its own. Calling it with SUCCESS
        // is what lets the form treat the engine as ready before it speaks.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** Lays the form out (the RecyclerView binds its rows there), then reads the first value of the row named name. */
    private String field(String name) {
        // A RecyclerView creates and binds its child rows only during layout, so the window is
        // measured and laid out at an exact 1080x1920 first.
        View root = measure.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewGroup rows = measure.findViewById(R.id.rv_measure);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Rows without body_data are skipped. The label is the row's first child, and it must
            // match name exactly.
            if (row.findViewById(R.id.body_data) != null && name.equals(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.body_data)).getText().toString();
            }
        }
        // Null when no bound row carries that label, including rows that fall outside the 1920 px
        // laid out above.
        return null;
    }

    @Test
    public void bluetoothOffLeadsToSettingsThenOneClickConnectsAndReadingsFillTheFieldsInOrder() throws Exception {
        // With true the connection below succeeds. The timeout test installs with false and never
        // connects.
        AmtRuler ruler = AmtRuler.install(true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter must report off before the form opens, so that opening it raises the dialog
        // read next.
        shadowOf(adapter).setEnabled(false);
        TextToSpeech tts = openForm();
        Dialog off = ShadowDialog.getLatestDialog();
        assertEquals("你还没打开蓝牙", ((TextView) off.findViewById(R.id.dialog_msg)).getText().toString());
        off.findViewById(R.id.dialog_pos).performClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(measure).getNextStartedActivity().getAction());

        shadowOf(adapter).setEnabled(true);
        // Polls for up to 5 s until the link gets a click listener, which only happens after the
        // adapter is switched on again.
        assertTrue(AppStart.await(link::hasOnClickListeners, 5000));
        link.performClick();
        assertTrue(AppStart.await(() -> ShadowToast.showedToast("可以接受数据了"), 5000));
        assertTrue(ShadowToast.showedToast("已连接"));
        assertEquals("已连接", link.getText().toString());
        assertTrue(link.isSelected());
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        // Only the last two utterances are compared, so anything spoken earlier does not matter.
        // Their order must be connected first, then ready to receive data.
        assertEquals(Arrays.asList("已连接", "可以接受数据了"), spoken.subList(spoken.size() - 2, spoken.size()));

        // The shoulder value is captured before any reading, to prove later that the readings
        // skipped this row.
        String shoulder = field("肩宽");
        // A reading of 853 shows up as "85.3" in the chest row, one decimal place after dividing
        // by ten. Likewise 1020 becomes "102.0" in the waist row.
        ruler.measure(853, 80);
        assertTrue(AppStart.await(() -> "85.3".equals(field("胸围")), 3000));
        ruler.measure(1020, 15);
        assertTrue(AppStart.await(() -> "102.0".equals(field("中腰")), 3000));
        // The two readings filled chest and then waist in turn and left shoulder untouched.
        assertEquals(shoulder, field("肩宽"));
        spoken = shadowOf(tts).getSpokenTextList();
        // Each reading is spoken as the row's label followed by its value, and then the next row
        // to measure is announced.
        assertEquals(Arrays.asList("胸围85.3", "请测量中腰", "中腰102.0", "请测量肩宽"), spoken.subList(spoken.size() - 4, spoken.size()));
    }

    @Test
    public void noRulerFoundTimesOutToState7() throws Exception {
        AmtRuler.install(false);
        TextToSpeech tts = openForm();
        assertTrue(AppStart.await(link::hasOnClickListeners, 5000));
        // Advances the main looper by 11 simulated seconds, long enough for the form's connect
        // timeout to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(ShadowToast.showedToast("连接超时"));
        assertTrue(shadowOf(tts).getSpokenTextList().contains("连接超时"));
        // After the timeout, the link is back to its unconnected label and is no longer selected.
        assertEquals("一键连接", link.getText().toString());
        assertFalse(link.isSelected());
    }
}
