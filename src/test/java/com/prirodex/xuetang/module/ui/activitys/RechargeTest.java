/*
 * Exercises the recharge screen that the older home's banner opens, and the recharge records
 * behind its top menu, checking the backend's recharges table after each tap. openOrders keeps
 * only rows whose status is 0, so the checks count unpaid orders and leave paid rows in the same
 * table out. pastTheRepeatGuard is also used by PayTest and OldMainTabsTest, which tap guarded
 * buttons in sequence.
 */
package com.prirodex.xuetang.module.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The older home's recharge banner: an amount must be picked, each pick makes an order the pay stand-in leaves unpaid, and the details list the paid recharges. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    private static List<JsonObject> openOrders() {
        // status is read as a string, so a JSON number 0 and a string "0" both match.
        return BackendServer.api().table("recharges").stream().filter(r -> "0".equals(r.get("status").getAsString())).collect(Collectors.toList());
    }

    @Test
    public void rechargeNeedsAnAmountAndLeavesEachOrderUnpaid() {
        MainActivity home = OldHomeTest.openOldHome();
        home.findViewById(R.id.home_recharge_banner).performClick();
        CzActivity cz = next(home, CzActivity.class);
        RecyclerView prices = cz.findViewById(R.id.rv_price);
        // Waits for both price rows, then lays out the window so that they have child views.
        for (int i = 0; i < 50 && prices.getAdapter().getItemCount() < 2; i++) idle(200);
        laidOut((ViewGroup) cz.getWindow().getDecorView());
        assertTrue(texts(prices).containsAll(List.of("60", "6元", "120", "12元")));

        TextView pay = cz.findViewById(R.id.sbtn_pay);
        pay.performClick();
        idle(1000);
        assertTrue("no amount picked is refused", toasted("请选择充值的学豆"));
        // The refused tap leaves no unpaid order in the table.
        assertEquals(0, openOrders().size());

        // Each row is {child index, product id, bean amount}; e.g. child 0 must relabel the button
        // to 60 beans and create an order for product 18110.
        String[][] picks = {{"0", "18110", "60"}, {"1", "18111", "120"}};
        for (String[] pick : picks) {
            prices.getChildAt(Integer.parseInt(pick[0])).performClick();
            // Selecting a price relabels the pay button with that amount before any tap.
            assertEquals("确认充值" + pick[2] + "学豆", pay.getText().toString());
            pastTheRepeatGuard();
            pay.performClick();
            // Polls until an unpaid order for this product appears, then idles one more second for
            // the pay call to finish.
            for (int i = 0; i < 50 && openOrders().stream().noneMatch(r -> pick[1].equals(r.get("product_id").getAsString())); i++) idle(200);
            idle(1000);
        }
        // Newest first, so the second pick comes before the first.
        assertEquals("one unpaid order a pick", List.of("18111", "18110"),
                openOrders().stream().map(r -> r.get("product_id").getAsString()).collect(Collectors.toList()));
        assertTrue("paid by WeChat", openOrders().stream().allMatch(r -> "2".equals(r.get("pay_type").getAsString())));
        assertTrue("the pay stand-in pays nothing", toasted("生成微信预支付信息出错"));

        cz.findViewById(R.id.top_menu_right).performClick();
        ChargeListActivity list = next(cz, ChargeListActivity.class);
        RecyclerView records = list.findViewById(R.id.rv_charge);
        // Waits for any record text, then lays out the window so that every row is drawn.
        for (int i = 0; i < 50 && texts(records).isEmpty(); i++) idle(200);
        laidOut((ViewGroup) list.getWindow().getDecorView());
        List<String> shown = texts(records);
        assertTrue(shown.toString(), shown.containsAll(List.of("6元", "60", "WeChat", "12元", "120", "Alipay")));
        // Only two records are listed, the paid ones, even though this test has just added two
        // unpaid orders.
        assertEquals("only this parent's paid recharges", 2, records.getAdapter().getItemCount());
    }

    /** A pay or withdraw button ignores a tap within 800 ms (by the clock) of the one before. */
    static void pastTheRepeatGuard() {
        try {
            // Sleeps for real instead of idling the looper because the guard compares clock time;
            // 850 ms clears the 800 ms window by 50 ms.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            // Turning an interrupt into an AssertionError means callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
