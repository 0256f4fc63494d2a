/*
 * Robolectric tests of buying from a purchase course detail screen against a BackendServer started
 * once for the class. The first test takes a paid course to its pay sheet, where the payment
 * service refuses and the order stays unpaid. It then takes a free course and opens the challenge
 * details of a bought and an unbought scholarship course. The second test runs out of flowers and
 * buys a flower pack instead. open starts the detail screen and waits for its title, waitFor polls
 * a screen's texts, and payDialog polls the fragment manager for the pay sheet.
 */
package com.prirodex.xuetang.videoClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity;
import com.prirodex.xuetang.main.view.LearnOrConsultActivity;
import com.prirodex.xuetang.server.BackendServer;
import com.prirodex.xuetang.videoClass.ui.activity.ChallengeCourseDetailActivity;
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Buying from a course's detail: a paid course's pay stays unpaid, a free course is taken; a bought scholarship course's challenge detail. */
@RunWith(RobolectricTestRunner.class)
public class CoursePayTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void payStaysUnpaidFreeCourseIsTakenAndChallengeDetailShowsProgress() {
        Activity main = Screens.signIn("13800000011", "parent123");

        // Video type 1 is used for the paid course and 0 for the other courses; open passes it on
        // to the detail screen.
        FragmentActivity paid = open(main, "3003", 1, "Study methods that work");
        paid.findViewById(R.id.cltConfirm).performClick();
        Dialog dialog = payDialog(paid);
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(), texts(dialog.getWindow().getDecorView()).contains("Study methods that work"));
        TextView payButton = dialog.findViewById(R.id.tvPay);
        assertEquals("立即支付", payButton.getText().toString());
        payButton.performClick();
        // The refusal arrives as a new dialog. The loop re-reads Robolectric's latest dialog until
        // it differs from the pay sheet, giving up after about 10 seconds.
        Dialog refused = dialog;
        for (int i = 0; i < 50 && refused == dialog; i++) {
            idle(200);
            refused = ShadowDialog.getLatestDialog();
        }
        assertTrue(texts(refused.getWindow().getDecorView()).contains("payment service is not available"));
        // The test expects the first row of the orders table to be this course's order.
        JsonObject order = BackendServer.api().table("orders").get(0);
        assertEquals("3003", order.get("commodityId").getAsString());
        assertEquals("the order stays unpaid", "1", order.get("status").getAsString());

        FragmentActivity free = open(main, "3002", 0, "Calm parenting");
        free.findViewById(R.id.cltConfirm).performClick();
        next(free, LearnOrConsultActivity.class);
        assertTrue(toasted("购买成功！"));
        // Row 0 now holds the free course's order, so the table's first row is no longer the paid
        // order checked above.
        assertEquals("3002", BackendServer.api().table("orders").get(0).get("commodityId").getAsString());
        FragmentActivity again = open(main, "3002", 0, "Calm parenting");
        // Waits past the title so the purchase state has loaded before btn_confirm is read.
        idle(1000);
        assertEquals("taken, not offered again", "已购买", ((TextView) again.findViewById(R.id.btn_confirm)).getText().toString());

        ChallengeCourseDetailActivity.Companion.startAction(main, "3001");
        ChallengeCourseDetailActivity challenge = next(main, ChallengeCourseDetailActivity.class);
        // Waits for the completed-lesson count. It then checks the title with its status suffix
        // (trailing space included), the count of 3 unfinished lessons and a lesson title.
        List<String> shown = waitFor(challenge, "已完成: 1讲");
        assertTrue(shown.toString(), shown.contains("Fun with fractions学习中 ") && shown.contains("未完成: 3讲") && shown.contains("Lesson 2"));

        ChallengeCourseDetailActivity.Companion.startAction(main, "3004");
        ChallengeCourseDetailActivity notTaken = next(main, ChallengeCourseDetailActivity.class);
        // The not-found error comes as a dialog; each pass re-reads the latest dialog, for about
        // 10 seconds at most.
        for (int i = 0; i < 50 && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("not found"); i++) idle(200);
        assertTrue("a course not taken has no challenge detail", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("not found"));
        // Behind the error, the screen shows nothing but its title.
        assertEquals(List.of("课程详情"), texts(notTaken.getWindow().getDecorView()));
    }

    @Test
    public void tooFewFlowersForACourseLeadToBuyingFlowersAtTheirPrice() {
        Activity main = Screens.signIn("13800000011", "parent123");
        FragmentActivity course = open(main, "3004", 0, "Creative drawing");
        course.findViewById(R.id.cltConfirm).performClick();
        // Waits for the dialog about too few flowers; its confirm button leads to
        // FlowerBuyActivity.
        for (int i = 0; i < 50 && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("小红花余额不足"); i++) idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        FlowerBuyActivity buy = next(course, FlowerBuyActivity.class);
        idle(1000);
        buy.findViewById(R.id.flower_buy_ll).performClick();
        Dialog sheet = payDialog(buy);
        idle(1000);
        // ￥5.0 on the sheet matches the order amount of 500 below, counted in fen: 5.0 x 100 =
        // 500.
        assertEquals("￥5.0", ((TextView) sheet.findViewById(R.id.tvPayMoney)).getText().toString());
        sheet.findViewById(R.id.tvPay).performClick();
        idle(1500);
        JsonObject order = BackendServer.api().table("orders").get(0);
        // The order is for the flower pack, not for the course 3004 that started the purchase.
        assertEquals("F50", order.get("commodityId").getAsString());
        assertEquals("priced from the flower pack, in fen", "500", order.get("amount").getAsString());
    }

    /** The pay sheet the screen shows, once it is there. */
    private static Dialog payDialog(FragmentActivity screen) {
        // Idles 200 ms before each look, up to 50 times; the last DialogFragment in the manager's
        // list wins. If none appears, pay stays null and getDialog throws, failing the test.
        DialogFragment pay = null;
        for (int i = 0; i < 50 && pay == null; i++) {
            idle(200);
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) pay = (DialogFragment) f;
            }
        }
        return pay.getDialog();
    }

    private static FragmentActivity open(Activity main, String courseId, int videoType, String title) {
        // Only the course id and the video type vary between calls; the remaining arguments are
        // always 0 and three empty strings.
        PurchaseCourseDetailActivity.Companion.startAction(main, courseId, videoType, 0, "", "", "");
        FragmentActivity detail = next(main, PurchaseCourseDetailActivity.class);
        // Waiting for the title ensures the course detail has loaded before any button is clicked.
        waitFor(detail, title);
        return detail;
    }

    private static List<String> waitFor(Activity screen, String text) {
        for (int i = 0; i < 50 && !texts(screen.getWindow().getDecorView()).contains(text); i++) idle(200);
        List<String> shown = texts(screen.getWindow().getDecorView());
        // The tree is printed before the assertion, so a failure has the screen's contents printed
        // just before it.
        Screens.print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(text));
        return shown;
    }
}
