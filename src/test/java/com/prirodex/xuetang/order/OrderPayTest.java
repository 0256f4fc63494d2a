/*
 * Drives a pending order through a failed payment and a cancellation, and drives an order placed
 * in flowers through a refused flower payment and a cancellation. It checks both the list's labels
 * and, for order O8003, the backend's orders table. The backend starts once for the class, so both
 * tests change the same seeded tables: one rewrites O8003's creation times and the other zeroes a
 * flower balance. Rows are reached through OrdersTest.orders. Dialogs are found through
 * ShadowDialog after each click, with idle calls letting responses arrive before each assertion.
 */
package com.prirodex.xuetang.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.main.view.HomeFragment;
import com.prirodex.xuetang.main.view.VideoCourseFragment;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A pending order: paying it is answered unpaid by the pay stand-in; cancelling it marks it cancelled. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    /**
     * A single backend serves both tests, so table edits made by one remain visible to the other,
     * whichever order they run in.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Reads O8003's status straight from the backend table rather than from the screen. It returns
     * -1 when no row carries that order number, so a missing order fails the status assertions
     * instead of matching them.
     */
    private static int status() {
        for (JsonObject o : BackendServer.api().table("orders")) {
            if ("O8003".equals(o.get("orderNo").getAsString())) return o.get("status").getAsInt();
        }
        return -1;
    }

    @Test
    public void aPendingOrderStaysUnpaidAndIsCancelled() {
        for (JsonObject o : BackendServer.api().table("orders")) {
            // placed an hour ago: still inside the 24 hours an order waits for its payment
            String anHourAgo = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 3600_000L));
            // The timestamp is built for every row, but only O8003 is rewritten.
            if (!"O8003".equals(o.get("orderNo").getAsString())) continue;
            // The order row, its orderInfo and its first item each hold their own createdAt, and
            // all three are set to the same instant.
            o.addProperty("createdAt", anHourAgo);
            o.getAsJsonObject("orderInfo").addProperty("createdAt", anHourAgo);
            o.getAsJsonArray("orderItems").get(0).getAsJsonObject().addProperty("createdAt", anHourAgo);
        }
        RecyclerView rv = OrdersTest.orders(Screens.mineTab("13800000012", "parent123"));
        // The list's context is its hosting activity, whose fragment manager later holds the pay
        // dialog.
        FragmentActivity orders = (FragmentActivity) rv.getContext();
        assertTrue(texts(rv).toString(), texts(rv).contains("待支付"));

        // On a pending row the detail button opens a pay DialogFragment instead of the detail
        // page. That fragment sits in a child fragment manager, hence the nested search.
        rv.getChildAt(0).findViewById(R.id.order_list_item_detail_tv).performClick();
        idle(1000);
        // The last DialogFragment found across all child managers is kept.
        DialogFragment pay = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof DialogFragment) pay = (DialogFragment) g;
        }
        // The sheet shows the order's price before any payment is attempted.
        assertTrue(texts(pay.getDialog().getWindow().getDecorView()).contains("￥199.00"));
        // The backend answers the payment with a dialog saying the payment service is not
        // available, and the order must stay at status 1.
        pay.getDialog().findViewById(R.id.tvPay).performClick();
        idle(1000);
        assertTrue("the pay stand-in answers unpaid", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("payment service is not available"));
        assertEquals("unpaid", 1, status());

        // Cancelling asks for confirmation, and every clickable in that dialog whose texts include
        // 确定 is clicked.
        rv.getChildAt(0).findViewById(R.id.order_list_item_delete_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        for (View v : Screens.clickables(confirm.getWindow().getDecorView())) if (texts(v).contains("确定")) v.performClick();
        idle(1000);
        // Status 3 in the table and 已取消 on the re-laid-out row show that both the backend and the
        // list were updated.
        assertEquals("cancelled", 3, status());
        assertTrue(texts(Screens.laidOut(rv)).toString(), texts(rv).contains("已取消"));
    }

    @Test
    public void anOrderMadeInFlowersIsListedPaidInFlowersAndCancelled() {
        // Sets user 1004's flower balance to 0 in the running backend, so paying in flowers must
        // be refused.
        for (JsonObject f : BackendServer.api().table("flowers")) if ("1004".equals(f.get("userId").getAsString())) f.addProperty("flowerAllCount", 0);
        Activity main = Screens.signIn("13800000014", "teacher123");
        // The home tab's 视频课 tab leads to the video course list, where the course is picked.
        main.findViewById(R.id.fl_one).performClick();
        idle(2000);
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        Screens.clickables(home.requireView().findViewById(R.id.mTabLayout)).stream().filter(v -> texts(v).contains("视频课")).findFirst().get().performClick();
        idle(3000);
        Fragment videos = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof VideoCourseFragment).findFirst().get();
        // reduce((outer, inner) -> inner) keeps the last matching clickable, in the order
        // Screens.clickables returns them.
        Screens.clickables(Screens.laidOut(videos.requireView())).stream().filter(v -> texts(v).contains("Creative drawing")).reduce((outer, inner) -> inner).get().performClick();
        Activity course = next(main, PurchaseCourseDetailActivity.class);
        idle(1000);
        // Confirming on the course page creates an order without paying it, and the fifth bottom
        // tab then leads to the order list.
        course.findViewById(R.id.cltConfirm).performClick();
        idle(1500);
        main.findViewById(R.id.fl_five).performClick();
        idle(1500);
        RecyclerView rv = OrdersTest.orders(main);
        // The new order is first, still pending, and priced at 590 flowers.
        assertTrue(texts(rv).toString(), texts(rv).containsAll(java.util.List.of("Creative drawing", "待支付", "590朵小红花")));

        rv.getChildAt(0).findViewById(R.id.order_list_item_detail_tv).performClick();
        idle(1000);
        // With a zero balance, tapping the detail shows 小红花余额不足 instead of a pay sheet.
        assertTrue("paid in flowers, of which there are too few", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小红花余额不足"));
        // Dismissed so that the cancel confirmation becomes the latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        rv.getChildAt(0).findViewById(R.id.order_list_item_delete_tv).performClick();
        for (View v : Screens.clickables(ShadowDialog.getLatestDialog().getWindow().getDecorView())) if (texts(v).contains("确定")) v.performClick();
        idle(1000);
        // A cancelled row offers 再次购买 next to its 已取消 label.
        assertTrue(texts(Screens.laidOut(rv)).toString(), texts(rv).containsAll(java.util.List.of("已取消", "再次购买")));
    }
}
