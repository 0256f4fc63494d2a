/*
 * Checks the account screens against a local BackendServer whose benefits table the tests edit in
 * place. Setup stamps the seeded rows as this month's. Each test that needs its own rows adds them
 * before signing in and removes them in finally, so the next test sees the seed again. Every flow
 * signs in as the parent with userId 1001, opens AccountActivity from the login screen and follows
 * each started intent with Screens.next. Data arrives through idle, which runs the main looper
 * until the app's HTTP calls finish.
 */
package com.prirodex.xuetang.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.account.adapter.StudentBenefitAdapter;
import com.prirodex.xuetang.account.bean.StudentBenefit;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My account: the scholarship overview, its list and an entry's detail, the sales tab, and the month bills. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
        // the parent's two scholarship entries are of this month
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // Rows are matched on userId as a string, so only the rows for 1001 are redated.
        BackendServer.api().table("benefits").stream().filter(b -> "1001".equals(b.get("userId").getAsString())).forEach(b -> b.addProperty("createdAt", now));
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void parentSeesTheScholarshipAccountAndAnEntrysDetail() {
        Activity home = Screens.logIn("13800000011", "parent123");
        // Takes the main screen's intent off the login screen's queue without building it, so the
        // next intent seen there is the account screen's, started just below.
        Screens.waitForNextActivity(home);
        AccountActivity.Companion.statAccountActivity(home);
        Activity account = next(home, AccountActivity.class);
        idle(1500);
        RecyclerView rv = account.findViewById(R.id.student_benefit_recycler_view);
        // measure(0, 0) is an unspecified spec of size 0. Laying out 4000 pixels tall makes the
        // list bind its rows, so the texts and child 0 below exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        List<String> shown = texts(account.getWindow().getDecorView());
        // The two rows are the parent's seeded entries, which setup moved into this month.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(shown.toString(), shown.contains("+5.00") && shown.contains("+2.50"));

        rv.getChildAt(0).performClick();
        Activity detail = next(account, AccountDetailActivity.class);
        idle(1000);
        shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("B8104") && shown.contains("+5.00"));

        // The month-bills entry is tapped and its screen consumed with next, which leaves the
        // account screen's queue empty before the sales tab is checked.
        account.findViewById(R.id.student_benefit_current_month).performClick();
        next(account, AccountListActivity.class);

        account.findViewById(R.id.student_benefit_sell_title_ll).performClick();
        idle(1500);
        shown = texts(account.getWindow().getDecorView());
        // The sales tab must show its empty text and no longer the scholarship amount shown before
        // it.
        assertTrue("a parent has no sales income: " + shown, shown.contains("暂无其他收益!") && !shown.contains("+5.00"));
    }

    /** Lin Mama's month bills, opened from her scholarship account. */
    private static Activity monthBills() {
        // Same sign-in path as the first test. The bills screen comes back built but with its data
        // still loading, so callers idle before reading it.
        Activity home = Screens.logIn("13800000011", "parent123");
        Screens.waitForNextActivity(home);
        AccountActivity.Companion.statAccountActivity(home);
        Activity account = next(home, AccountActivity.class);
        account.findViewById(R.id.student_benefit_current_month).performClick();
        return next(account, AccountListActivity.class);
    }

    @Test
    public void monthBillsListEachMonthWithItsOwnEntries() {
        Activity bills = monthBills();
        idle(3000);
        List<String> shown = texts(Screens.laidOut(bills.findViewById(R.id.account_list_rv)));
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar months count from 0. In March MONTH is 2, so the heading looked for is the year
        // followed by 年3月.
        assertTrue(shown.toString(), shown.contains(now.get(java.util.Calendar.YEAR) + "年" + (now.get(java.util.Calendar.MONTH) + 1) + "月"));
        // +5.00 must appear exactly once, so the entry is listed under its own month and under no
        // other.
        assertEquals("this month's entries, once", 1, shown.stream().filter("+5.00"::equals).count());
    }

    @Test
    public void aScholarshipWithdrawalShowsWhenItWasAskedForAndWhenItArrived() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String asked = format.format(new java.util.Date());
        // The arrival time is 86400000 ms, one day, after the request, so the two times differ and
        // each detail field can be told apart.
        String arrived = format.format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        JsonObject withdrawal = JsonParser.parseString("{\"id\": \"8190\", \"userId\": \"1001\", \"amount\": 300, \"balanceId\": 1, "
                + "\"source\": 2, \"sourceId\": \"\", \"orderNo\": \"B8190\", \"sourceType\": 2, \"inOut\": \"out\", \"type\": 3, \"status\": 1, "
                + "\"monthType\": 0, \"detail\": {\"goodsType\": 0, \"applyPayStatus\": 2, \"auditReason\": \"\"}}").getAsJsonObject();
        withdrawal.addProperty("createdAt", asked);
        // dealTime goes inside detail while createdAt is top level. The detail screen is expected
        // to show createdAt as the time asked and dealTime as the time of arrival.
        withdrawal.getAsJsonObject("detail").addProperty("dealTime", arrived);
        BackendServer.api().table("benefits").add(withdrawal);
        try {
            Activity bills = monthBills();
            idle(3000);
            RecyclerView rv = Screens.laidOut(bills.findViewById(R.id.account_list_rv));
            for (int i = 0; i < rv.getChildCount(); i++) {
                // The amount 300 is expected to show as 3.00, and the row containing that text is
                // tapped.
                if (texts(rv.getChildAt(i)).toString().contains("3.00")) rv.getChildAt(i).performClick();
            }
            Activity detail = next(bills, AccountDetailActivity.class);
            idle(1000);
            assertTrue(texts(detail.getWindow().getDecorView()).toString(), texts(detail.getWindow().getDecorView()).contains("B8190"));
            assertEquals("applied", asked, ((TextView) detail.findViewById(R.id.account_detail_source_tv)).getText().toString());
            assertEquals("arrived", arrived, ((TextView) detail.findViewById(R.id.order_detail_trasaction_id_tv)).getText().toString());
        } finally {
            // Removed even on failure, so later tests' month lists and counts see only the seeded
            // rows.
            BackendServer.api().table("benefits").remove(withdrawal);
        }
    }

    @Test
    public void aWithdrawalInProgressDrawsTheStepNotReachedGrey() {
        // Differs from the withdrawal above in applyPayStatus 1 and an empty dealTime. This is the
        // case in which the arrival step is expected to be drawn unreached.
        JsonObject withdrawal = JsonParser.parseString("{\"id\": \"8192\", \"userId\": \"1001\", \"amount\": 300, \"balanceId\": 1, \"source\": 2, "
                + "\"orderNo\": \"B8192\", \"inOut\": \"out\", \"type\": 3, \"status\": 1, \"detail\": {\"goodsType\": 0, \"applyPayStatus\": 1, \"dealTime\": \"\"}}").getAsJsonObject();
        withdrawal.addProperty("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        BackendServer.api().table("benefits").add(withdrawal);
        try {
            Activity bills = monthBills();
            idle(3000);
            RecyclerView rv = Screens.laidOut(bills.findViewById(R.id.account_list_rv));
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).toString().contains("3.00")) rv.getChildAt(i).performClick();
            }
            Activity detail = next(bills, AccountDetailActivity.class);
            idle(1000);
            RecyclerView steps = Screens.laidOut(detail.findViewById(R.id.account_detail_pay_money_status_rv));
            View arrival = steps.getChildAt(2); // 到账, not reached while the platform handles it
            java.util.Set<Integer> colours = new java.util.HashSet<>();
            // A Canvas subclass records the paint colour of each line whose upper end lies at or
            // below the arrival row's top. Other drawing is not recorded.
            steps.draw(new Canvas() {
                @Override
                public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                    if (Math.min(startY, stopY) >= arrival.getTop()) colours.add(paint.getColor());
                }
            });
            // Equality with a one-colour set needs at least one such line, and every one of those
            // lines must be in color_cccccc.
            assertEquals(java.util.Set.of(detail.getResources().getColor(R.color.color_cccccc)), colours);
        } finally {
            BackendServer.api().table("benefits").remove(withdrawal);
        }
    }

    @Test
    public void anEntryRebuiltFromAParcelKeepsItsAmountDateAndDetail() {
        JsonObject withdrawal = JsonParser.parseString("{\"id\": \"8191\", \"userId\": \"1001\", \"amount\": 300, \"balanceId\": 1, \"source\": 2, "
                + "\"orderNo\": \"B8191\", \"inOut\": \"out\", \"type\": 3, \"status\": 1, \"detail\": {\"goodsType\": 0, \"applyPayStatus\": 2}}").getAsJsonObject();
        withdrawal.addProperty("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        BackendServer.api().table("benefits").add(withdrawal);
        try {
            Activity bills = monthBills();
            idle(3000);
            RecyclerView rv = bills.findViewById(R.id.account_list_rv);
            // Takes the adapter's own parsed entry rather than the JSON, so the round trip starts
            // from what the screen holds. get() fails if B8191 is not there.
            StudentBenefit entry = ((StudentBenefitAdapter) rv.getAdapter()).getMBenefitList().stream()
                    .filter(b -> "B8191".equals(b.getOrderNo())).findFirst().get();
            android.os.Parcel parcel = android.os.Parcel.obtain();
            parcel.writeParcelable(entry, 0);
            // Rewinds to the start; reading from the write position would find nothing.
            parcel.setDataPosition(0);
            StudentBenefit back = parcel.readParcelable(StudentBenefit.class.getClassLoader());
            // One joined string compares five fields at once. The amount reads 300.0, a floating
            // value.
            assertEquals(withdrawal.get("createdAt").getAsString() + " 300.0 out 3 1",
                    back.getCreatedAt() + " " + back.getAmount() + " " + back.getInOut() + " " + back.getType() + " " + back.getStatus());
            assertEquals(2, back.getDetail().getApplyPayStatus());
        } finally {
            BackendServer.api().table("benefits").remove(withdrawal);
        }
    }

    @Test
    public void aMonthWithMoreEntriesThanAPageListsThemAll() {
        java.util.Calendar month = java.util.Calendar.getInstance();
        // Day 15 is set before going back nine months, so the date falls mid-month in the target
        // month.
        month.set(java.util.Calendar.DAY_OF_MONTH, 15);
        month.add(java.util.Calendar.MONTH, -9); // the last of the ten months the bills load at first
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(month.getTime());
        List<JsonObject> added = new java.util.ArrayList<>();
        for (int i = 0; i < 21; i++) {
            JsonObject entry = JsonParser.parseString("{\"userId\": \"1001\", \"amount\": 100, \"balanceId\": 1, \"source\": 2, \"sourceId\": \"\", "
                    + "\"sourceType\": 2, \"inOut\": \"in\", \"type\": 5, \"status\": 1, \"monthType\": 0}").getAsJsonObject();
            // Ids 8300 to 8320 and order numbers B8300 to B8320. The count below picks these rows
            // out by their B83 prefix.
            entry.addProperty("id", String.valueOf(8300 + i));
            entry.addProperty("orderNo", "B" + (8300 + i));
            entry.addProperty("createdAt", day + " 10:00:00");
            added.add(entry);
        }
        BackendServer.api().table("benefits").addAll(added);
        try {
            Activity bills = monthBills();
            // Four seconds of looper time, after which idle goes on waiting for any HTTP calls
            // still running.
            idle(4000);
            RecyclerView rv = bills.findViewById(R.id.account_list_rv);
            List<StudentBenefit> shown = ((StudentBenefitAdapter) rv.getAdapter()).getMBenefitList();
            // All 21 entries must be in the adapter's list, not only those of the first load.
            assertEquals(shown.toString(), 21, shown.stream().filter(b -> b.getOrderNo().startsWith("B83")).count());
        } finally {
            BackendServer.api().table("benefits").removeAll(added);
        }
    }
}
