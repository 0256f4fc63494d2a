/*
 * Drives a parent's red-flower screens end to end under Robolectric against a local backend
 * started once for the whole class, so every test shares its tables. Each test logs in through the
 * mine tab, clicks through screens with the helpers here and the shared Screens helpers, and waits
 * on the main looper in fixed steps of idle time. Results are checked in two places: on the
 * screens and directly in the backend's tables. Tests that change shared rows put them back in a
 * finally block, because later tests count rows and read seeded values.
 */
package com.prirodex.xuetang.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.toasted;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.common.bean.ResultData;
import com.prirodex.xuetang.common.net.request.IResponseView;
import com.prirodex.xuetang.common.widget.TitleEditText;
import com.prirodex.xuetang.flower.dialog.FlowerSignDialog;
import com.prirodex.xuetang.flower.model.ActiveRewardDetailModel;
import com.prirodex.xuetang.flower.ui.activity.ActiveAndRewardDetailActivity;
import com.prirodex.xuetang.flower.ui.activity.AddOrEditActiveAndRewardActivity;
import com.prirodex.xuetang.flower.ui.activity.CandidateRewardFundActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerBuyRecordActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerExchangeRecordActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerMarketActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerRankActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActiveRuleActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerTaskActivity;
import com.prirodex.xuetang.flower.ui.activity.FlowerTradingRecordActivity;
import com.prirodex.xuetang.flower.ui.activity.MonthPropagandaActiveActivity;
import com.prirodex.xuetang.flower.ui.activity.ParentalEducationActiveActivity;
import com.prirodex.xuetang.flower.ui.activity.PromotingLearningRewardActivity;
import com.prirodex.xuetang.flower.ui.activity.YearPropagandaActiveActivity;
import com.prirodex.xuetang.flower.ui.fragment.FlowerLimitTimeTaskFragment;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A parent's red flowers from the "mine" tab: the market and its exchanges, the ranking and the records. */
@RunWith(RobolectricTestRunner.class)
public class FlowerJobsTest {

    /**
     * One backend serves every test of the class, which is why rows changed by one test must be
     * restored for the next.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The "mine" tab of the seeded parent with 25 flowers. */
    private static Activity mineTab() {
        // Logs in with the seeded parent's phone and password and returns the main activity on its
        // mine tab; the tests below expect this account to start with 25 flowers.
        return Screens.mineTab("13800000012", "parent123");
    }

    /** The row at a position of a list, scrolled into view as a person would. */
    private static View item(RecyclerView rv, int position) {
        // Scrolling first and laying the list out makes RecyclerView bind a holder for the
        // position; without it findViewHolderForAdapterPosition returns null for an off-screen row
        // and the call would throw.
        rv.scrollToPosition(position);
        laidOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, once it shows the title (waiting for the backend's answers). */
    private static Dialog dialogShowing(String title) {
        // Polls up to 50 times, 100 ms apart (about 5 s), because the dialog may already be
        // showing while its title still waits on the backend's reply; the loop stops as soon as
        // the title appears.
        for (int i = 0; i < 50 && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(title); i++) idle(100);
        Dialog dlg = ShadowDialog.getLatestDialog();
        List<String> shown = texts(dlg.getWindow().getDecorView());
        // The assertion message is the dialog's full text, so a wrong dialog shows what it said
        // instead.
        assertTrue(shown.toString(), dlg.isShowing() && shown.contains(title));
        return dlg;
    }

    @Test
    public void marketExchangesFlowersForCashOnlyWithinTheBalanceAndRecordsIt() {
        Activity main = mineTab();
        main.findViewById(R.id.llShangcheng).performClick();
        FlowerMarketActivity market = next(main, FlowerMarketActivity.class);
        idle(1000);
        // The balance shown equals the seeded 25 flowers.
        assertEquals("25", text(market, R.id.flower_market_flower_count_tv));
        List<String> courses = texts(laidOut(market.findViewById(R.id.flower_market_rv)));
        assertTrue(courses.toString(), courses.contains("Fun with fractions") && courses.contains("Calm parenting"));
        RecyclerView cash = laidOut(market.findViewById(R.id.flower_market_exchange_money_rv));
        // The cash options are two rows; the first is exchanged below and the second is refused.
        assertEquals(2, cash.getAdapter().getItemCount());

        // The second option is tapped first; it opens a dialog that is only cancelled, and the
        // balance must not change.
        item(cash, 1).performClick();
        dialogShowing("小红花余额不足").findViewById(R.id.btnCancel).performClick();
        idle(100);

        item(cash, 0).performClick();
        // Confirming the first option sends the exchange; the success dialog is awaited before the
        // tables are read.
        dialogShowing("小红花兑换现金").findViewById(R.id.btnConfirm).performClick();
        dialogShowing("恭喜兑换成功").findViewById(R.id.btnCancel).performClick();
        // Reads the parent's row in the flowers table (userId 1002) to check the backend's
        // balance, not only the screen's.
        JsonObject flowers = BackendServer.api().table("flowers").stream()
                .filter(r -> "1002".equals(r.get("userId").getAsString())).findFirst().get();
        // 25 flowers minus the 20 that the first cash option costs leaves 5; the records below
        // show the same cost as "-20".
        assertEquals(5, flowers.get("flowerAllCount").getAsInt());
        assertEquals("5", text(market, R.id.flower_market_flower_count_tv));

        // The market opens the exchange records on its own after a successful exchange; next picks
        // up that started activity.
        FlowerExchangeRecordActivity records = next(market, FlowerExchangeRecordActivity.class);
        idle(1000);
        RecyclerView rv = laidOut(records.findViewById(R.id.flower_buy_record_rv));
        // Three records: the exchange just made plus the seeded ones, which include a course
        // exchange.
        assertEquals(3, rv.getAdapter().getItemCount());
        List<String> shown = texts(rv);
        assertTrue(shown.toString(), shown.contains("1 yuan cash") && shown.contains("Fun with fractions") && shown.contains("-20"));
    }

    @Test
    public void rankingShowsTodaysAndOverallFlowers() {
        Activity main = mineTab();
        main.findViewById(R.id.rlFlower).performClick();
        FlowerRankActivity rank = next(main, FlowerRankActivity.class);
        idle(1000);
        assertEquals("25", text(rank, R.id.flower_rank_count_tv));
        // Combines a prefix from the layout's resources with the backend's expiry text; both parts
        // must match exactly.
        assertEquals("其中5 flowers expire on 2026-12-31", text(rank, R.id.flower_rank_expired_tv));
        List<String> today = texts(rank.findViewById(R.id.flower_rank_content_fl));
        // The today tab lists only today's earners, so a parent seeded with flowers on other days
        // must be absent.
        assertTrue(today.toString(), today.contains("Dr. Chen") && today.contains("12朵") && !today.contains("Sun Mama"));

        rank.findViewById(R.id.flower_rank_all_fl).performClick();
        idle(500);
        // After the overall tab is clicked, the overall list is read from the second fragment in
        // the manager, so this depends on the order in which the tabs add their fragments.
        View all = rank.getSupportFragmentManager().getFragments().get(1).requireView();
        laidOut(all.findViewById(R.id.flower_rank_rv));
        List<String> overall = texts(all);
        // The overall list shows large counts in the shortened form, such as "1.23万朵", next to
        // plain ones such as "20朵".
        assertTrue(overall.toString(), overall.containsAll(List.of("Teacher Sun", "1.23万朵", "Sun Mama", "Zhao Baba", "Lin Mama", "20朵")));
    }

    @Test
    public void recordsOfIncomeExpenseAndPurchases() {
        Activity main = mineTab();
        main.findViewById(R.id.llShangcheng).performClick();
        FlowerMarketActivity market = next(main, FlowerMarketActivity.class);
        market.findViewById(R.id.flower_market_trading_record_tv).performClick();
        FlowerTradingRecordActivity trading = next(market, FlowerTradingRecordActivity.class);
        idle(1000);
        // The income tab's fragment is first in the manager and is read before the expense tab is
        // opened.
        View income = trading.getSupportFragmentManager().getFragments().get(0).requireView();
        laidOut(income.findViewById(R.id.recycler_view_container));
        List<String> in = texts(income);
        assertTrue(in.toString(), in.containsAll(List.of("Daily sign-in", "+5", "Task: read three articles", "+30")));
        trading.findViewById(R.id.flower_trading_pay_fl).performClick();
        idle(500);
        View expense = trading.getSupportFragmentManager().getFragments().get(1).requireView();
        laidOut(expense.findViewById(R.id.recycler_view_container));
        List<String> out = texts(expense);
        // The expense list must hold no income amounts, so "+5" from sign-in must not leak into
        // it.
        assertTrue(out.toString(), out.contains("Exchanged a course") && out.contains("-10") && !out.contains("+5"));

        trading.findViewById(R.id.flower_trading_buy_tv).performClick();
        FlowerBuyActivity buy = next(trading, FlowerBuyActivity.class);
        idle(1000);
        List<String> prices = texts(laidOut(buy.findViewById(R.id.flower_price_rv)));
        // The price list's texts are passed as the message so that a wrong count shows what was
        // listed.
        assertEquals(prices.toString(), 2, ((RecyclerView) buy.findViewById(R.id.flower_price_rv)).getAdapter().getItemCount());
        // The buy screen's top-right menu opens the purchase records.
        buy.findViewById(R.id.top_menu_right).performClick();
        FlowerBuyRecordActivity bought = next(buy, FlowerBuyRecordActivity.class);
        idle(1000);
        List<String> orders = texts(laidOut(bought.findViewById(R.id.flower_buy_record_rv)));
        // The paid amount is printed with one decimal place, as "10.0".
        assertTrue(orders.toString(), orders.containsAll(List.of("50朵", "120朵", "实付：￥ 10.0")));
    }

    @Test
    public void theSignSheetShowsAgainWhenThePhoneIsTurned() {
        // The third row of the signs table stands for today; renaming it makes the task center
        // find today unsigned and show the sign sheet.
        JsonObject today = BackendServer.api().table("signs").get(2);
        today.addProperty("dayName", "今天"); // not signed yet, so opening the task center signs in
        try {
            Activity main = mineTab();
            main.findViewById(R.id.llRenwuzhongxin).performClick();
            // The activity is built from the intent that the mine tab started, so that the
            // controller can recreate it later; next alone returns an activity that cannot be
            // recreated.
            ActivityController<FlowerTaskActivity> center =
                    Robolectric.buildActivity(FlowerTaskActivity.class, Screens.waitForNextActivity(main)).setup();
            idle(1500);
            assertTrue(Screens.sheet(center.get().getSupportFragmentManager()) instanceof FlowerSignDialog);
            // recreate destroys the activity and builds it again with its saved state, as a
            // configuration change does.
            center.recreate(); // e.g. the phone is turned
            idle(500);
            // The sheet must still be in the new activity's fragment manager after recreation.
            assertTrue("the sign sheet shows again", Screens.sheet(center.get().getSupportFragmentManager()) instanceof FlowerSignDialog);
        } finally {
            // Restores the row's seeded name and its unsigned flag, because opening the task
            // center signed the parent in and the backend is shared by the later tests.
            today.addProperty("dayName", "Day 3");
            today.addProperty("isSignIn", 0);
        }
    }

    private static FlowerTaskActivity taskCenter() {
        Activity main = mineTab();
        main.findViewById(R.id.llRenwuzhongxin).performClick();
        return next(main, FlowerTaskActivity.class);
    }

    /** The task center's limited-time tasks. */
    private static RecyclerView limitedTasks(FlowerTaskActivity center) {
        // The tab's fragment loads its list from the backend, hence the wait before it is
        // searched.
        center.findViewById(R.id.flower_task_limit_time_sign_fl).performClick();
        idle(1500);
        // Finds the fragment by type rather than by position, since the manager may also hold the
        // other tab's fragment.
        Fragment limited = center.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FlowerLimitTimeTaskFragment).findFirst().get();
        return laidOut(limited.requireView().findViewById(R.id.recycler_view_container));
    }

    /** Opens the screen of a limited-time task from the task center. */
    private static <T extends Activity> T limitedTask(String name, Class<T> screen) {
        FlowerTaskActivity center = taskCenter();
        // row only searches rows that are laid out, so the task must be visible without scrolling.
        row(limitedTasks(center), name).findViewById(R.id.tvGoComplete).performClick();
        T opened = next(center, screen);
        idle(1000);
        return opened;
    }

    /** What the detail of a listed activity or reward shows. */
    private static List<String> detail(Activity list, View row) {
        // Clicking a row opens the detail screen; its whole window is read, so field labels and
        // values come back as single strings such as "年度: 2025年".
        row.performClick();
        ActiveAndRewardDetailActivity detail = next(list, ActiveAndRewardDetailActivity.class);
        idle(1000);
        return texts(detail.getWindow().getDecorView());
    }

    /** Opens the add or edit form that a button of a list screen leads to. */
    private static AddOrEditActiveAndRewardActivity form(Activity list, int button) {
        list.findViewById(button).performClick();
        AddOrEditActiveAndRewardActivity form = next(list, AddOrEditActiveAndRewardActivity.class);
        idle(1000);
        return form;
    }

    /** Sends a form and waits for it to close once the backend has taken it. */
    private static void submit(Activity form, int button) {
        form.findViewById(button).performClick();
        // Waits up to 30 times 100 ms (about 3 s) for the form to finish; it does not fail on a
        // timeout, so each test checks the backend table afterwards.
        for (int i = 0; i < 30 && !form.isFinishing(); i++) idle(100);
    }

    /** The row of a list that shows this text. */
    private static View byText(View v, String text) {
        // Depth-first search that returns the first TextView whose text equals the given text
        // exactly, not the row around it, or null if none does.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = byText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View row(RecyclerView rv, String text) {
        // Searches only the attached child views, not every adapter position; it fails with the
        // list's texts in the message when nothing matches.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + texts(rv));
    }

    @Test
    public void limitedTasksShowTheirRulesAndALearningRewardIsAppliedFor() {
        FlowerTaskActivity center = taskCenter();
        RecyclerView tasks = limitedTasks(center);
        List<String> shown = texts(tasks);
        assertTrue(shown.toString(), shown.containsAll(List.of("Certify your identity", "Promote learning", "Watch a live class this week")));

        // The first row opens the rule screen of a task, and its full rule text is checked there.
        tasks.getChildAt(0).performClick();
        FlowerTaskActiveRuleActivity rule = next(center, FlowerTaskActiveRuleActivity.class);
        assertTrue(texts(rule.getWindow().getDecorView()).contains("Certify as a parent, teacher or expert before the month ends to get 20 flowers."));

        row(tasks, "Promote learning").findViewById(R.id.tvGoComplete).performClick();
        PromotingLearningRewardActivity rewards = next(center, PromotingLearningRewardActivity.class);
        idle(1000);
        RecyclerView applied = laidOut(rewards.findViewById(R.id.rvLearnReward));
        // The seeded applications number two; this count is compared with three once one more is
        // submitted.
        assertEquals(2, applied.getAdapter().getItemCount());
        assertTrue(texts(rewards.getWindow().getDecorView()).contains(
                "Report the average yearly study time of your community's parents; the top reports earn flowers."));

        AddOrEditActiveAndRewardActivity apply = form(rewards, R.id.gtvAdd);
        TitleEditText year = apply.findViewById(R.id.tetYear);
        TitleEditText time = apply.findViewById(R.id.tetLearnTime);
        // The form comes prefilled with the current year and a default study time.
        assertEquals("2026年", year.getEditText().getText().toString());
        assertEquals("12.5", time.getEditText().getText().toString());
        // Clearing the time and sending must be refused on the form itself: the error shows under
        // the field, and the table keeps its two rows.
        time.getEditText().setText("");
        apply.findViewById(R.id.tv_bottom_btn).performClick();
        idle(500);
        assertTrue("an empty study time is refused", texts(time).contains("请填写今年社区家长人家学习时长"));
        assertEquals(2, BackendServer.api().table("studyApplies").size());
        time.getEditText().setText("20");
        // The study time is entered in hours and stored in minutes: 20 hours × 60 = "1200". The
        // year loses its suffix: "2026年" is stored as "2026".
        submit(apply, R.id.tv_bottom_btn);
        // The test expects the new row first in the table.
        JsonObject saved = BackendServer.api().table("studyApplies").get(0);
        assertEquals("2026", saved.get("year").getAsString());
        assertEquals("1200", saved.get("avgStudyTime").getAsString());
        assertEquals("1002", saved.get("userId").getAsString());
        idle(1000);
        applied = laidOut(rewards.findViewById(R.id.rvLearnReward));
        // After the form closes, the list is reloaded and holds the new application as its third
        // row.
        assertEquals(3, applied.getAdapter().getItemCount());

        // The second row is a seeded application from the previous year with its reward.
        List<String> reward = detail(rewards, applied.getChildAt(1));
        assertTrue(reward.toString(), reward.contains("年度: 2025年") && reward.contains("奖励小红花: 10朵"));
    }

    @Test
    public void aLearningRewardsYearIsPickedFromItsYears() {
        FlowerTaskActivity center = taskCenter();
        row(limitedTasks(center), "Promote learning").findViewById(R.id.tvGoComplete).performClick();
        AddOrEditActiveAndRewardActivity apply = form(next(center, PromotingLearningRewardActivity.class), R.id.gtvAdd);
        // Tapping the content area of the year field opens a wheel picker.
        apply.findViewById(R.id.tetYear).findViewById(R.id.title_edit_content_fl).performClick();
        idle(1000);
        // The picker's title text is found by its text; its parent is the bar that holds the title
        // and the picker's buttons.
        ViewGroup bar = (ViewGroup) byText(apply.getWindow().getDecorView(), "选择年度").getParent();
        // The wheels are the second child of the bar's parent; the year wheel is the first of
        // them.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) bar.getParent()).getChildAt(1);
        ((com.contrarywind.view.WheelView) wheels.getChildAt(0)).setCurrentItem(1);
        // The bar's third child confirms the choice and writes it into the field.
        bar.getChildAt(2).performClick();
        idle(1000);
        assertEquals("2025年", ((TitleEditText) apply.findViewById(R.id.tetYear)).getEditText().getText().toString());
    }

    @Test
    public void aLearningRewardsStudyTimeTakesTwoDecimals() {
        FlowerTaskActivity center = taskCenter();
        row(limitedTasks(center), "Promote learning").findViewById(R.id.tvGoComplete).performClick();
        AddOrEditActiveAndRewardActivity apply = form(next(center, PromotingLearningRewardActivity.class), R.id.gtvAdd);
        TitleEditText time = apply.findViewById(R.id.tetLearnTime);
        time.getEditText().setText("12.75");
        // Two decimals are kept in the field as typed.
        assertEquals("12.75", time.getEditText().getText().toString());
        int applies = BackendServer.api().table("studyApplies").size();
        submit(apply, R.id.tv_bottom_btn);
        List<JsonObject> table = BackendServer.api().table("studyApplies");
        assertEquals(applies + 1, table.size());
        JsonObject saved = table.get(0);
        try {
            // 12.75 hours × 60 = 765 minutes, so the decimals survive the conversion instead of
            // being cut.
            assertEquals("765", saved.get("avgStudyTime").getAsString());
        } finally {
            // Removes the added row so that the counts of the other tests hold on the shared
            // table.
            table.remove(saved);
        }
    }

    @Test
    public void candidateRewardFundsAreListedAndAnApplicationNeedsASchool() {
        CandidateRewardFundActivity funds = limitedTask("Candidate reward fund", CandidateRewardFundActivity.class);
        assertTrue(texts(funds.getWindow().getDecorView()).contains(
                "Report a student of yours admitted to a listed university with the admission letter; approved reports earn flowers."));
        RecyclerView applied = laidOut(funds.findViewById(R.id.rvRewardFund));
        assertEquals(2, applied.getAdapter().getItemCount());
        // The detail of the second seeded fund shows the candidate's name and school as label:
        // value strings.
        List<String> shown = detail(funds, applied.getChildAt(1));
        assertTrue(shown.toString(), shown.contains("考生姓名: Zhao Min") && shown.contains("考入学校: Fudan University"));

        AddOrEditActiveAndRewardActivity apply = form(funds, R.id.gtvAdd);
        ((TitleEditText) apply.findViewById(R.id.tetCandidateName)).getEditText().setText("Zhao Yu");
        ((TitleEditText) apply.findViewById(R.id.tetParentPhone)).getEditText().setText("13800000012");
        // Sending with a name and phone but no school chosen must be refused with a toast.
        apply.findViewById(R.id.tvBottomBtn).performClick();
        idle(500);
        assertTrue("no school is refused", toasted("请选择考入院校"));
        RecyclerView schools = laidOut(apply.findViewById(R.id.rvAdmittedSchool));
        assertEquals(List.of("Peking University", "Tsinghua University"), texts(schools));
        // Picks the second school, "Tsinghua University", which the saved row is checked against.
        schools.getChildAt(1).performClick();
        apply.findViewById(R.id.tvBottomBtn).performClick();
        idle(500);
        // A school alone is still refused without an admission letter photo; the fund table must
        // stay at two rows.
        assertTrue("no admission letter is refused", toasted("请上传录取通知书"));
        assertEquals(2, BackendServer.api().table("rewardFunds").size());

        pickPhoto(apply);
        submit(apply, R.id.tvBottomBtn);
        JsonObject fund = BackendServer.api().table("rewardFunds").get(0);
        assertEquals("Zhao Yu", fund.get("candidateName").getAsString());
        assertEquals("Tsinghua University", fund.get("schoolName").getAsString());
        // The stored image URL must contain the key of the upload that pickPhoto waited for, which
        // the test reads from the first row of the uploads table.
        assertTrue(fund.get("imageUrl").getAsString(), fund.get("imageUrl").getAsString().contains(BackendServer.api().table("uploads").get(0).get("key").getAsString()));
    }

    /** Picks a photo in the album that the form's photo button opens and waits for its upload. */
    private static void pickPhoto(Activity form) {
        // The upload count before picking is the baseline that the loop below waits to see grow.
        int uploaded = BackendServer.api().table("uploads").size();
        // the album's double-click guard keeps its last click across tests, whose clocks start anew
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // Grants the camera and storage permissions up front, so that the album opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        laidOut((RecyclerView) form.findViewById(R.id.rvActiveImg)).getChildAt(0).findViewById(R.id.iv_camera).performClick();
        idle(500);
        // Skips the album's own UI by handing the selector's result listener one photo directly,
        // as if it had been picked.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(photo())));
        // Polls up to 50 times 100 ms (about 5 s) until the uploads table grows, then idles once
        // more so the form can take the upload's reply.
        for (int i = 0; i < 50 && BackendServer.api().table("uploads").size() == uploaded; i++) idle(100);
        idle(500);
    }

    /** A photo on the device. */
    public static LocalMedia photo() {
        try {
            // A temporary JPEG, 40 × 30 pixels at quality 90, so that the upload has a real image
            // file to send.
            File jpg = File.createTempFile("photo", ".jpg");
            try (FileOutputStream out = new FileOutputStream(jpg)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia media = LocalMedia.generateLocalMedia(jpg.getAbsolutePath(), "image/jpeg");
            // The real path is set to the same file, so that readers of either path find it.
            media.setRealPath(jpg.getAbsolutePath());
            return media;
        } catch (IOException e) {
            // An I/O failure while writing the photo fails the test instead of returning a photo
            // without a file.
            throw new AssertionError(e);
        }
    }

    @Test
    public void parentEducationActivitiesAreListedAndOneIsReportedWithItsCountAndPhoto() {
        ParentalEducationActiveActivity activities = limitedTask("Parent education activity", ParentalEducationActiveActivity.class);
        assertTrue(texts(activities.getWindow().getDecorView()).contains(
                "Hold a home-school activity with the parents and report it with photos; approved reports earn flowers."));
        RecyclerView reported = laidOut((RecyclerView) activities.findViewById(R.id.rvSubmitActive));
        assertEquals(2, reported.getAdapter().getItemCount());
        List<String> shown = detail(activities, reported.getChildAt(1));
        assertTrue(shown.toString(), shown.containsAll(List.of("活动主题: Sports day", "活动日期: 2026-10-10", "参与人数: 40人", "奖励小红花: 20朵")));

        AddOrEditActiveAndRewardActivity report = form(activities, R.id.gtvAdd);
        ((EditText) report.findViewById(R.id.trainingDescriptionEt)).setText("Family crafts afternoon");
        ((TitleEditText) report.findViewById(R.id.tetPropagandaTime)).getEditText().setText("2026-12-12");
        pickPhoto(report);
        report.findViewById(R.id.tvBottomBtn).performClick();
        idle(500);
        TitleEditText people = report.findViewById(R.id.tetPropagandaPeople);
        // With a photo but no head count, the report is refused under the people field and nothing
        // is saved.
        assertTrue("a report without the number of people is refused", texts(people).contains("请输入参加活动的人数"));
        assertEquals(2, BackendServer.api().table("parentEduActives").size());
        people.getEditText().setText("18");
        submit(report, R.id.tvBottomBtn);
        JsonObject saved = BackendServer.api().table("parentEduActives").get(0);
        assertEquals("Family crafts afternoon", saved.get("activitySubject").getAsString());
        assertEquals("2026-12-12", saved.get("activityAt").getAsString());
        // The people count typed as "18" is stored as the string "18" in userNum.
        assertEquals("18", saved.get("userNum").getAsString());
        idle(1000);
        assertEquals(3, laidOut((RecyclerView) activities.findViewById(R.id.rvSubmitActive)).getAdapter().getItemCount());
    }

    @Test
    public void monthlyPromotionsAreEditedAndAddedWithTheirType() {
        YearPropagandaActiveActivity year = limitedTask("Monthly promotion", YearPropagandaActiveActivity.class);
        RecyclerView months = laidOut(year.findViewById(R.id.rvMonthActive));
        // The year page lists months by label; December is opened by its "12月" row.
        row(months, "12月").performClick();
        MonthPropagandaActiveActivity december = next(year, MonthPropagandaActiveActivity.class);
        idle(1000);
        RecyclerView held = laidOut(december.findViewById(R.id.rvSubmitActive));
        assertEquals(1, held.getAdapter().getItemCount());

        // Tapping the held activity opens the same form in edit mode, prefilled with 30 people.
        held.getChildAt(0).performClick();
        AddOrEditActiveAndRewardActivity edit = next(december, AddOrEditActiveAndRewardActivity.class);
        idle(1000);
        TitleEditText people = edit.findViewById(R.id.tetPropagandaPeople);
        assertEquals("30", people.getEditText().getText().toString());
        people.getEditText().setText("45");
        pickPhoto(edit);
        submit(edit, R.id.tvBottomBtn);
        JsonObject edited = BackendServer.api().table("propagandaActives").get(0);
        // The edit keeps the row's id PA1, so it changes the existing row instead of adding one.
        assertEquals("PA1", edited.get("id").getAsString());
        assertEquals("45", edited.get("userNum").getAsString());

        AddOrEditActiveAndRewardActivity add = form(december, R.id.gtvAdd);
        ((TitleEditText) add.findViewById(R.id.tetPropagandaTime)).getEditText().setText("2026-12-15");
        pickPhoto(add);
        add.findViewById(R.id.tvBottomBtn).performClick();
        idle(500);
        // The refusal may come as a toast or as a dialog, so both are checked; the table stays at
        // one row.
        assertTrue("a promotion without its type is refused", dialogOrToastSays("请选择活动类型"));
        assertEquals(1, BackendServer.api().table("propagandaActives").size());
        // Chooses the second activity type, which is stored as "2".
        add.findViewById(R.id.llTypeSelectTwo).performClick();
        submit(add, R.id.tvBottomBtn);
        JsonObject added = BackendServer.api().table("propagandaActives").get(0);
        assertEquals("2", added.get("type").getAsString());
        assertEquals("2026-12-15", added.get("activityAt").getAsString());
        // The month is taken from the December page, not from the typed date.
        assertEquals("12", added.get("month").getAsString());
    }

    @Test
    public void aPromotionPostedThroughTheDetailModelIsSavedAsAPromotion() {
        // Only the login that opening the mine tab does is needed here; the returned activity is
        // not used.
        mineTab();
        List<JsonObject> table = BackendServer.api().table("propagandaActives");
        int before = table.size();
        HashMap<String, Object> promotion = new HashMap<>();
        promotion.put("type", 1);
        promotion.put("activityAt", "2026-12-20");
        promotion.put("year", 2026);
        promotion.put("month", 12);
        // Posts straight through the detail model with a bare response view, skipping the form and
        // testing only the request that the model builds.
        new ActiveRewardDetailModel().postPropagandaActive(promotion, new IResponseView<ResultData>());
        // Waits up to 30 × 100 ms (about 3 s) for the table to grow.
        for (int i = 0; i < 30 && table.size() == before; i++) idle(100);
        assertEquals(before + 1, table.size());
        JsonObject saved = table.get(0);
        try {
            assertEquals("2026-12-20", saved.get("activityAt").getAsString());
        } finally {
            // Removes the posted row, so that the December page's count of one held activity still
            // holds in the other tests.
            table.remove(saved);
        }
    }

    /** The monthly promotion's rule, which asks for one online and one offline activity a month. */
    private static JsonObject monthlyRule() {
        // Row T604 of the timeTasks table is the monthly promotion's rule; the tests change its
        // twoField and restore it to 1 afterwards.
        return BackendServer.api().table("timeTasks").stream().filter(r -> "T604".equals(r.get("id").getAsString())).findFirst().get();
    }

    /** December's page of the monthly promotion, opened from the year's months. */
    private static MonthPropagandaActiveActivity december() {
        // Opens the monthly promotion from the task center and then its December row; as in the
        // other paths, the waits let each screen load from the backend.
        YearPropagandaActiveActivity year = limitedTask("Monthly promotion", YearPropagandaActiveActivity.class);
        row(laidOut(year.findViewById(R.id.rvMonthActive)), "12月").performClick();
        MonthPropagandaActiveActivity december = next(year, MonthPropagandaActiveActivity.class);
        idle(1000);
        return december;
    }

    @Test
    public void aMonthShowsTheRulesOfflineCountApartFromTheOnlineOne() {
        // Raises the rule's offline count to 2, so the hint must show 1 online and 2 offline
        // activities.
        monthlyRule().addProperty("twoField", 2);
        try {
            assertEquals("温馨提示：根据平台规则您本月需完成1次线上和2次线下活动才可提交审核。", text(december(), R.id.tvCompleteNum));
        } finally {
            monthlyRule().addProperty("twoField", 1);
        }
    }

    @Test
    public void theYearPageHandsTheRulesOfflineCountToAMonth() {
        monthlyRule().addProperty("twoField", 2);
        try {
            // The year page passes the rule's offline count to the month page in the offlineNum
            // extra; 0 here would mean the extra was never set.
            assertEquals(2, december().getIntent().getIntExtra("offlineNum", 0));
        } finally {
            monthlyRule().addProperty("twoField", 1);
        }
    }

    private static boolean dialogOrToastSays(String text) {
        // Checks toasts first, then every shown dialog that is still showing and contains the text
        // anywhere in its window.
        return toasted(text)
                || ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text));
    }
}
