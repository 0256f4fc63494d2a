/*
 * Checks three parts of the older main screen, each opened by a router path after signing in: the
 * week's sign-in calendar with its records, the study center, and the scholarship withdrawal flow.
 * Each test polls adapter counts or view texts in 200 ms steps, lays out the window so rows exist,
 * and then compares the texts with the backend tables read through BackendServer.api(). The
 * withdrawal test goes through its form twice, once for each list of amounts, and each round reads
 * the first cash-out row, which must match that round's input.
 */
package com.prirodex.xuetang.module.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.route.UriManager;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The older main screen's credits tab (the week's sign-ins, today's sign-in, the scholarship records) and its study center. */
@RunWith(RobolectricTestRunner.class)
public class OldMainTabsTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void signingInTodayMarksTheDayAndTheRecordsListGainsAndWithdrawals() {
        Activity main = Screens.signIn("13800000011", "parent123");
        UriManager.getInstance().open(main, "home/welfare");
        MainActivity credits = next(main, MainActivity.class);
        RecyclerView days = credits.findViewById(R.id.credits_rv);
        // Waits until all seven days of the week are bound before reading them.
        for (int i = 0; i < 50 && days.getAdapter().getItemCount() < 7; i++) idle(200);
        laidOut((ViewGroup) credits.getWindow().getDecorView());
        List<String> shown = texts(days);
        // Before the tap, the week shows a signed day, the today label, today's reward of 15 and a
        // month-day label.
        assertTrue(shown.toString(), shown.containsAll(List.of("已签到", "今天", "+15", "12-18")));
        assertTrue(texts(credits.findViewById(R.id.credits_tomorrow)).contains("今日签到获得15奖学金"));

        // Child 2 is today's cell, and tapping it signs in for today.
        days.getChildAt(2).performClick();
        // Once today is signed, its label is replaced, so the loop lays out again after each idle
        // until the label disappears, for up to ten seconds.
        for (int i = 0; i < 50 && texts(days).contains("今天"); i++) {
            idle(200);
            laidOut((ViewGroup) credits.getWindow().getDecorView());
        }
        // Row 2 of signDays has the same index as the tapped cell, and its is_sign is now 1.
        assertEquals("today is signed on the backend", 1, BackendServer.api().table("signDays").get(2).get("is_sign").getAsInt());
        // After the sign-in, the banner names tomorrow's reward of 20 instead of today's 15.
        assertTrue(texts(credits.findViewById(R.id.credits_tomorrow)).contains("明日签到获得20奖学金"));

        credits.findViewById(R.id.top_menu_right).performClick();
        CreditsDetailActivity detail = next(credits, CreditsDetailActivity.class);
        ViewPager pages = detail.findViewById(R.id.vp);
        // The first page lists gains and withdrawals with signed amounts, and the loop waits until
        // the withdrawal row appears.
        for (int i = 0; i < 50 && !texts(pages).contains("Withdrawal"); i++) idle(200);
        assertTrue(texts(pages).toString(), texts(pages).containsAll(List.of("Daily sign", "+10奖学金", "Withdrawal", "-20奖学金")));
        // The second page holds withdrawal requests with their audit states; it is laid out again
        // after the page switch so that its rows can be read.
        pages.setCurrentItem(1);
        for (int i = 0; i < 50 && !texts(laidOut(pages)).contains("审核驳回"); i++) idle(200);
        assertTrue(texts(pages).toString(), texts(pages).containsAll(List.of("20元", "审核通过", "8元", "审核驳回")));
    }

    @Test
    public void theStudyCenterShowsTheParentsLevelAndBoughtCourses() {
        Activity main = Screens.signIn("13800000011", "parent123");
        UriManager.getInstance().open(main, "home/account");
        MainActivity center = next(main, MainActivity.class);
        RecyclerView bought = center.findViewById(R.id.center_buy_rv);
        // Waits until both bought courses are bound before laying out.
        for (int i = 0; i < 50 && bought.getAdapter().getItemCount() < 2; i++) idle(200);
        laidOut((ViewGroup) center.getWindow().getDecorView());
        List<String> shown = texts(bought);
        // One bought course is unstudied and the other is half studied.
        assertTrue(shown.toString(), shown.containsAll(List.of("Reading with parents", "未学习", "Math puzzles", "已学习:50%")));
        assertEquals(2, bought.getAdapter().getItemCount());
        shown = texts(center.getWindow().getDecorView());
        // The header shows the levels, study count, study time, course count and balance; the
        // spaces around 140 are part of the displayed text.
        assertTrue(shown.toString(), shown.containsAll(List.of("Lv2", "/Reader", "Lv3", "4次", "3h20m", "2门", " 140 ")));
    }

    @Test
    public void aWithdrawalNeedsAnAmountAnAlipayAccountAndAName() {
        Activity main = Screens.signIn("13800000011", "parent123");
        UriManager.getInstance().open(main, "home/scholarship");
        MainActivity tab = next(main, MainActivity.class);
        // The one-second idle lets the scholarship tab load before its withdraw button is used.
        idle(1000);
        tab.findViewById(R.id.tv_withdraw).performClick();
        CreditsActivity withdraw = next(tab, CreditsActivity.class);
        RecyclerView normal = withdraw.findViewById(R.id.rv_normal);
        RecyclerView activity = withdraw.findViewById(R.id.rv_activity);
        // Waits only for the normal list's two entries; the activity list is read from the same
        // layout pass.
        for (int i = 0; i < 50 && normal.getAdapter().getItemCount() < 2; i++) idle(200);
        laidOut((ViewGroup) withdraw.getWindow().getDecorView());
        List<String> shown = texts(withdraw.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("35.5", "120", "1元", "New users", "10元", "20元")));

        // Pressing withdraw before any amount is chosen must be refused with the choose-amount
        // toast.
        withdraw.findViewById(R.id.credits_call_tv).performClick();
        idle(1000);
        assertTrue("no amount is refused", toasted("请选择提现的金额"));

        RecyclerView[] lists = {normal, activity};
        // Round k picks the first amount of list k and enters picks[k][0] as the account, and
        // expects picks[k][1] yuan, e.g. round 0 uses the normal list and expects 10元.
        String[][] picks = {{"pay@example.org", "10"}, {"13800000011", "1"}};
        for (int k = 0; k < picks.length; k++) {
            laidOut(lists[k]).getChildAt(0).performClick();
            // Waits past the withdraw button's repeat guard, because an earlier tap on it was too
            // recent and this tap would otherwise be ignored.
            RechargeTest.pastTheRepeatGuard();
            withdraw.findViewById(R.id.credits_call_tv).performClick();
            idle(500);
            // The account form is a PopupWindow, found through the latest popup the application
            // showed.
            View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            EditText account = pop.findViewById(R.id.alipay_info_number);
            EditText name = pop.findViewById(R.id.alipay_info_name);
            // Each field is tried empty in turn, first the account and then the name, and each
            // must be refused with its own toast before the valid commit.
            account.setText("");
            pop.findViewById(R.id.alipay_info_commit).performClick();
            idle(300);
            assertTrue("an empty account is refused", toasted("请输入支付宝账号"));
            account.setText(picks[k][0]);
            name.setText("");
            pop.findViewById(R.id.alipay_info_commit).performClick();
            idle(300);
            assertTrue("an empty name is refused", toasted("请输入真实姓名"));
            name.setText("Lin Hua");
            pop.findViewById(R.id.alipay_info_commit).performClick();
            // A complete form starts the success screen from the withdraw screen.
            CreditsSucActivity done = next(withdraw, CreditsSucActivity.class);
            for (int i = 0; i < 50 && !texts(done.getWindow().getDecorView()).contains(picks[k][1] + "元"); i++) idle(200);
            shown = texts(done.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("支付宝(" + picks[k][0] + ")", picks[k][1] + "元")));
            // Index 0 of scholarshipCashOuts must be the request just made, since it is compared
            // with this round's pick.
            JsonObject stored = BackendServer.api().table("scholarshipCashOuts").get(0);
            // The stored row keeps the account, name and amount that were entered, with auditing
            // status 0 and type 1 for the normal list or 2 for the activity list.
            assertEquals(List.of(picks[k][0], "Lin Hua", picks[k][1], "0", String.valueOf(k == 0 ? 1 : 2)),
                    List.of(stored.get("alipay_account").getAsString(), stored.get("real_name").getAsString(), stored.get("amount").getAsString(),
                            stored.get("auditing_status").getAsString(), stored.get("type").getAsString()));
        }
    }
}
