/*
 * Buys courses from the older home's classic list and checks the orders the pay screen writes to
 * the backend's courseOrders table. Each round opens a row's video screen, waits for its price,
 * taps buy, picks a pay way by its resource name, taps pay and then polls the table until the
 * order count grows. orders renders each row as its course id and status, so the assertions
 * compare plain strings. The second test removes its own orders at the end, so the shared table is
 * as it was for any test that runs after it.
 */
package com.prirodex.xuetang.module.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;

import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.video.VideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** A paid course's buy button opens the pay screen, which places an order the pay stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void buyingAPaidCoursePlacesAnOrderThatStaysUnpaid() {
        MainActivity home = OldHomeTest.openOldHome();
        // Each row is {child index in the classic list, course id, title, price, pay way view
        // name}; the index also equals the order count expected after that round, which assumes
        // the table starts empty.
        String[][] courses = {{"1", "7002", "Reading for fun", "31学豆", "pay_weChatLinear"}, {"2", "7003", "Reading at bedtime", "32学豆", "pay_beanLinear"}};
        for (String[] course : courses) {
            ViewGroup high = home.findViewById(R.id.home_highRecyclerView);
            // The list is looked up again and waited on each round before its row is clicked.
            for (int i = 0; i < 50 && high.getChildCount() == 0; i++) idle(200);
            high.getChildAt(Integer.parseInt(course[0])).performClick();
            VideoActivity video = next(home, VideoActivity.class);
            for (int i = 0; i < 50 && !texts(video.getWindow().getDecorView()).contains(course[3]); i++) idle(200);
            video.findViewById(R.id.ll_buy).performClick();
            PayActivity pay = next(video, PayActivity.class);
            for (int i = 0; i < 50 && !texts(pay.getWindow().getDecorView()).contains(course[2]); i++) idle(200);
            List<String> shown = texts(pay.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains(course[3]));

            // getIdentifier turns the name from the table into the view id at run time.
            pay.findViewById(pay.getResources().getIdentifier(course[4], "id", pay.getPackageName())).performClick();
            // Without this wait, the pay tap that follows could fall inside the pay button's
            // repeat guard and be ignored.
            RechargeTest.pastTheRepeatGuard();
            pay.findViewById(R.id.pay_positive).performClick();
            // Polls until the order count reaches this round's number, then idles one more second
            // for the pay attempt to finish.
            for (int i = 0; i < 50 && orders().size() < Integer.parseInt(course[0]); i++) idle(200);
            idle(1000);
        }
        // Orders are listed newest first, and both keep status 0.
        assertEquals("one unpaid order a course", List.of("7003:0", "7002:0"), orders());
        assertTrue("the pay stand-in pays nothing", toasted("payment service is not available"));
    }

    @Test
    public void payTappedBeforeAWayIsChosenCanBeTappedAgainOnceOneIs() {
        MainActivity home = OldHomeTest.openOldHome();
        ViewGroup high = home.findViewById(R.id.home_highRecyclerView);
        for (int i = 0; i < 50 && high.getChildCount() == 0; i++) idle(200);
        high.getChildAt(1).performClick();
        VideoActivity video = next(home, VideoActivity.class);
        for (int i = 0; i < 50 && !texts(video.getWindow().getDecorView()).contains("31学豆"); i++) idle(200);
        video.findViewById(R.id.ll_buy).performClick();
        PayActivity pay = next(video, PayActivity.class);
        for (int i = 0; i < 50 && !texts(pay.getWindow().getDecorView()).contains("Reading for fun"); i++) idle(200);
        // A copy of the table is taken so the new orders can be counted and then removed.
        List<JsonObject> before = new ArrayList<>(BackendServer.api().table("courseOrders"));
        // The first round taps pay before any way is chosen, and the second after choosing WeChat;
        // the wait target grows from before+1 to before+2, so each tap must add one order.
        for (String way : new String[]{null, "pay_weChatLinear"}) {
            if (way != null) pay.findViewById(pay.getResources().getIdentifier(way, "id", pay.getPackageName())).performClick();
            RechargeTest.pastTheRepeatGuard();
            pay.findViewById(R.id.pay_positive).performClick();
            for (int i = 0; i < 25 && orders().size() < before.size() + (way == null ? 1 : 2); i++) idle(200);
        }
        assertEquals("each tap places an order", before.size() + 2, orders().size());
        // retainAll keeps only the rows that were in the copy, which drops the two orders this
        // test made.
        BackendServer.api().table("courseOrders").retainAll(before);
    }

    /**
     * Maps each courseOrders row to "curriculum_id:status" in the table's order, e.g. "7002:0" for
     * an unpaid order of course 7002.
     */
    private static List<String> orders() {
        return BackendServer.api().table("courseOrders").stream()
                .map(r -> r.get("curriculum_id").getAsString() + ":" + r.get("status").getAsString()).collect(Collectors.toList());
    }
}
