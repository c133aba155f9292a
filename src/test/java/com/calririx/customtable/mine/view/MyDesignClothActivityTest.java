package com.calririx.customtable.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uCustom.view.UnityActivity;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.AppStart;

/** J12: my designs from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyDesignClothActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    private static int count(Activity designs) {
        return ((RecyclerView) designs.findViewById(R.id.rv_mine_custom)).getAdapter().getItemCount();
    }

    /** Opens my designs from the mine tab once the first page (Cart/getCartList) shows. */
    private static Activity open() throws Exception {
        Activity designs = MineTab.open(1);
        assertTrue(AppStart.await(() -> count(designs) > 0, 3000));
        return designs;
    }

    private static View child(Activity designs, int row, int id) {
        return MineTab.item(designs, R.id.rv_mine_custom, row).findViewById(id);
    }

    /** Waits for the garments' parts (Cart/getCart) and returns the cart ids the confirm screen (sign 3) gets. */
    private static List<String> confirmed(Activity designs) throws Exception {
        AppStart.await(() -> shadowOf(designs).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(designs).getNextStartedActivity();
        assertEquals(ConfirmClothPartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("sign", 0));
        List<String> ids = new ArrayList<>();
        for (OrderData data : next.<OrderData>getParcelableArrayListExtra("data")) ids.add(data.getCartId());
        assertFalse(AppStart.launch(next).isFinishing());
        return ids;
    }

    @Test
    public void editPayOneOrTheSelectedAndDeleteTheSelected() throws Exception {
        Activity designs = open();
        assertEquals(2, count(designs));
        assertFalse(MineTab.pullUp(designs, R.id.rv_mine_custom));   // a short first page: nothing more to load

        child(designs, 0, R.id.change_design).performClick();
        Intent edit = shadowOf(designs).getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("sign", 0));
        assertEquals("k2", edit.getStringExtra("cartId"));
        assertEquals("15464981034951", edit.getStringExtra("catalog"));

        child(designs, 0, R.id.pay_order).performClick();
        assertEquals(Arrays.asList("k2"), confirmed(designs));

        MineTab.item(designs, R.id.rv_mine_custom, 1).performLongClick();
        child(designs, 0, R.id.cloth_checked).performClick();
        assertEquals("已选中2件作品", ((TextView) designs.findViewById(R.id.check_number)).getText().toString());
        designs.findViewById(R.id.design_pay).performClick();
        assertEquals(Arrays.asList("k2", "k1"), confirmed(designs));

        child(designs, 0, R.id.cloth_checked).performClick();
        designs.findViewById(R.id.design_delet).performClick();
        assertTrue(AppStart.await(() -> "已删除1个设计".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(1, count(open()));
    }

    @Test
    public void deletingWithNothingSelectedOnlyToasts() throws Exception {
        Activity designs = open();
        int shown = count(designs);
        designs.findViewById(R.id.title_right).performClick();   // 批量管理
        assertEquals(View.VISIBLE, child(designs, 0, R.id.cloth_checked).getVisibility());
        designs.findViewById(R.id.design_delet).performClick();
        assertEquals("没有可删除的数据", ShadowToast.getTextOfLatestToast());
        AppStart.await(() -> false, 300);   // nothing was sent: the server still has them all
        assertEquals(shown, count(open()));
    }
}
