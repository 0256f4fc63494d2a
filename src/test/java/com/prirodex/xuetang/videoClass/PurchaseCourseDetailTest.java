/*
 * Opens the video course purchase detail in two ways. One is startAction for two course ids; the
 * other is tapping the first course in the flower market, reached from the mine tab. Each test
 * then checks the texts on screen. The exchange tests tap the exchange button, confirm the dialog
 * and require the exchange record screen to follow. They then read the backend's flowers table to
 * check that the buyer's balance fell by the course's 10 flowers. Each exchanging account is used
 * by one test only, so the asserted balances do not depend on test order.
 */
package com.prirodex.xuetang.videoClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.flower.ui.activity.FlowerExchangeRecordActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A video course's purchase detail, opened as the course lists open it, shows the course and its catalogue. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCourseDetailTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentSeesTwoCoursesWithTheirCatalogues() {
        Activity main = Screens.signIn("13800000011", "parent123");
        String[][] courses = {{"3002", "Calm parenting"}, {"3001", "Fun with fractions"}};
        for (String[] course : courses) {
            PurchaseCourseDetailActivity.Companion.startAction(main, course[0], 0, 0, "", "", "");
            Activity detail = next(main, PurchaseCourseDetailActivity.class);
            // Gives the detail time to load before the catalogue tab is tapped; after llCatalog is
            // clicked, lesson titles such as Lesson 1 are among the window's texts.
            idle(2000);
            detail.findViewById(R.id.llCatalog).performClick();
            idle(500);
            List<String> shown = texts(detail.getWindow().getDecorView());
            Screens.print("course " + course[0], detail.getWindow().getDecorView());
            // Both courses are checked in turn from the same signed-in main activity; the course's
            // own title must show, e.g. "Calm parenting" for 3002.
            assertTrue(shown.toString(), shown.contains(course[1]));
            assertTrue(shown.toString(), shown.contains("Lesson 1"));
        }
    }

    /** Signs in and taps "Fun with fractions" in the mine tab's flower market: its detail, once shown. */
    private static Activity fractionsFromMarket(String phone, String password) {
        Activity market = Screens.fromMineTab(phone, password, R.id.llShangcheng, FlowerMarketActivity.class);
        RecyclerView courses = laidOut(market.findViewById(R.id.flower_market_rv));
        // The market's first row must be "Fun with fractions"; the assertion fails with that row's
        // texts if the server lists another course first.
        View fractions = courses.getChildAt(0);
        assertTrue(texts(fractions).toString(), texts(fractions).contains("Fun with fractions"));
        fractions.performClick();
        Activity detail = next(market, PurchaseCourseDetailActivity.class);
        idle(1500);
        return detail;
    }

    /** Taps 立即兑换 on a course's detail and confirms the exchange, which leads to the exchange records. */
    private static void exchange(Activity detail) {
        detail.findViewById(R.id.cltConfirm).performClick();
        // The confirm dialog may not be filled at once, so this polls up to 20 rounds of idle(100)
        // until the latest dialog shows 兑换课程 (exchange course).
        for (int i = 0; i < 20 && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("兑换课程"); i++) idle(100);
        // Confirming is what spends the flowers; the record screen is expected next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        next(detail, FlowerExchangeRecordActivity.class);
    }

    private static int flowersOf(String userId) {
        // Reads the balance straight from the backend's table, not from the app: the first row
        // whose userId matches. If no row matches, Optional.get throws NoSuchElementException.
        return BackendServer.api().table("flowers").stream()
                .filter(r -> userId.equals(r.get("userId").getAsString())).findFirst().get().get("flowerAllCount").getAsInt();
    }

    @Test
    public void marketCourseIsExchangedForItsFlowers() {
        Activity detail = fractionsFromMarket("13800000013", "student123");
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The detail must show the price 10朵小红花 (10 little red flowers) and the 立即兑换 (exchange
        // now) button before anything is spent.
        assertTrue(shown.toString(), shown.contains("10朵小红花") && shown.contains("立即兑换"));

        exchange(detail);
        assertEquals("30 flowers less the course's 10", 20, flowersOf("1003"));
    }

    @Test
    public void teacherStillSeesHisCourseForSaleAfterAParentExchangedIt() {
        exchange(fractionsFromMarket("13800000012", "parent123"));
        // The parent account starts at 25 flowers, so 25 - 10 = 15 remain after one exchange.
        assertEquals("Zhao Baba's 25 flowers less the course's 10", 15, flowersOf("1002"));

        List<String> shown = texts(fractionsFromMarket("13800000014", "teacher123").getWindow().getDecorView());
        // Another account's exchange must not mark the course as bought for the teacher: he still
        // sees the price and the exchange button, and no 已购买 (already bought).
        assertTrue("Teacher Wang's own course, sold, is not bought by him: " + shown,
                shown.contains("10朵小红花") && shown.contains("立即兑换") && !shown.contains("已购买"));
    }
}
