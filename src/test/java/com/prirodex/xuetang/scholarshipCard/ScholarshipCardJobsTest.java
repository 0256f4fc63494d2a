/*
 * Drives the scholarship card wallet of parent 13800000012, the backend's user 1002, and checks
 * both the screen texts and the rows the backend records in its cardGives, orders and myCards
 * tables. Every test reaches the wallet through cardWallet, which signs in, opens the mine tab,
 * taps the service row labelled 卡包 and builds MineCardActivity from the intent that tap started.
 * Later screens are built the same way, from the activity a click started, and the tests call idle
 * between steps before they read the screen. Messages are checked through dialogSays, because the
 * app shows them in dialogs.
 */
package com.prirodex.xuetang.scholarshipCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.prirodex.xuetang.Screens.idle;
import static com.prirodex.xuetang.Screens.laidOut;
import static com.prirodex.xuetang.Screens.next;
import static com.prirodex.xuetang.Screens.texts;
import static com.prirodex.xuetang.Screens.waitForNextActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.Screens;
import com.prirodex.xuetang.scholarshipCard.activity.CardActivationActivity;
import com.prirodex.xuetang.scholarshipCard.activity.CardCourseExchangeActivity;
import com.prirodex.xuetang.scholarshipCard.activity.SettleAccountActivity;
import com.prirodex.xuetang.videoClass.ui.activity.PurchaseCourseDetailActivity;
import com.prirodex.xuetang.scholarshipCard.activity.CardScannerActivity;
import com.prirodex.xuetang.scholarshipCard.activity.MineCardActivity;
import com.prirodex.xuetang.scholarshipCard.activity.ScholarshipCardDetailActivity;
import com.prirodex.xuetang.scholarshipCard.activity.SendCardGiveFriendActivity;
import com.prirodex.xuetang.scholarshipCard.fragment.MineCardListFragment;
import com.prirodex.xuetang.server.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A parent's scholarship cards, opened from the "卡包" entry of the "mine" tab: detail, sending, activation by scan. */
@RunWith(RobolectricTestRunner.class)
public class ScholarshipCardJobsTest {

    /**
     * Runs once before all tests, so every test's requests go to the same running server.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after all tests have finished.
        BackendServer.stop();
    }

    /**
     * Returns the controller rather than the activity, so a test can drive the wallet's lifecycle
     * (pause, stop, newIntent, restart).
     */
    private static ActivityController<MineCardActivity> cardWallet() {
        Activity main = Screens.mineTab("13800000012", "parent123");
        // Rows are read only after laidOut, so the service list has child views to search.
        RecyclerView server = laidOut(main.findViewById(R.id.rvServer));
        // There is no break, so every row whose texts include 卡包 is clicked.
        for (int i = 0; i < server.getChildCount(); i++) {
            if (texts(server.getChildAt(i)).contains("卡包")) server.getChildAt(i).performClick();
        }
        // The click only records an intent; the wallet is built from that intent here.
        ActivityController<MineCardActivity> wallet = Robolectric.buildActivity(MineCardActivity.class, waitForNextActivity(main)).setup();
        idle(1500);
        return wallet;
    }

    private static RecyclerView usableCards(MineCardActivity wallet) {
        // The usable list is the MineCardListFragment whose "type" argument is 1; get() throws if
        // no such fragment is attached.
        Fragment usable = wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineCardListFragment && f.requireArguments().getInt("type") == 1).findFirst().get();
        return laidOut(usable.requireView().findViewById(R.id.rvContent));
    }

    /** Whether a dialog on screen says this (the app shows longer messages in a dialog, not a toast). */
    private static boolean dialogSays(String text) {
        // Only dialogs still showing count, so an older, dismissed dialog with the same text does
        // not satisfy the check.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text));
    }

    @Test
    public void cardDetailShowsTheCardAndItsCoursesAndSendingNeedsAGreeting() {
        MineCardActivity wallet = cardWallet().get();
        RecyclerView cards = usableCards(wallet);
        List<String> shown = texts(cards);
        // On failure, the message prints every text the list shows.
        assertTrue(shown.toString(), shown.contains("Reading card") && shown.contains("Maths card"));

        // Row 0 is the Reading card and row 1 the Maths card, as the detail checks that follow
        // show.
        usableCards(wallet).getChildAt(0).performClick();
        ScholarshipCardDetailActivity reading = next(wallet, ScholarshipCardDetailActivity.class);
        idle(1000);
        List<String> detail = texts(reading.getWindow().getDecorView());
        assertTrue(detail.toString(), detail.containsAll(List.of("Reading card", "每位用户限购2张", "49元 立即购买")));
        List<String> courses = texts(laidOut(reading.findViewById(R.id.rvCourse)));
        assertTrue(courses.toString(), courses.contains("Fun with fractions") && courses.contains("Study methods that work"));
        usableCards(wallet).getChildAt(1).performClick();
        ScholarshipCardDetailActivity maths = next(wallet, ScholarshipCardDetailActivity.class);
        idle(1000);
        assertTrue(texts(maths.getWindow().getDecorView()).contains("此卡暂不对外出售"));
        courses = texts(laidOut(maths.findViewById(R.id.rvCourse)));
        // The two cards cover different courses: fractions is on both, study methods only on
        // Reading.
        assertTrue(courses.toString(), courses.contains("Fun with fractions") && !courses.contains("Study methods that work"));

        // The give button inside row 0 opens the sending screen for the Reading card, not its
        // detail.
        usableCards(wallet).getChildAt(0).findViewById(R.id.tvGive).performClick();
        SendCardGiveFriendActivity send = next(wallet, SendCardGiveFriendActivity.class);
        idle(500);
        EditText words = send.findViewById(R.id.etWords);
        // The greeting field opens filled with a text naming the card.
        assertTrue(words.getText().toString(), words.getText().toString().contains("Reading card"));
        // A greeting of spaces counts as empty: a dialog refuses it and no gift row is written.
        words.setText("  ");
        send.findViewById(R.id.tvSendWechat).performClick();
        idle(500);
        assertTrue("an empty greeting is refused", dialogSays("赠言最少输入1个字哦~"));
        assertTrue(BackendServer.api().table("cardGives").isEmpty());
        words.setText("Happy reading!");
        send.findViewById(R.id.tvSendWechat).performClick();
        idle(1500);
        // The one recorded gift names card MC1, the typed greeting and the signed-in parent 1002.
        JsonObject gift = BackendServer.api().table("cardGives").get(0);
        assertEquals("MC1", gift.get("cardId").getAsString());
        assertEquals("Happy reading!", gift.get("greeting").getAsString());
        assertEquals("1002", gift.get("userId").getAsString());
    }

    @Test
    public void settlingBuysUpToTheCardsLimitAndStopsAtTheUnpaidPayment() {
        MineCardActivity wallet = cardWallet().get();
        usableCards(wallet).getChildAt(0).performClick();
        ScholarshipCardDetailActivity reading = next(wallet, ScholarshipCardDetailActivity.class);
        idle(1000);
        reading.findViewById(R.id.tvPayCard).performClick();
        SettleAccountActivity settle = next(reading, SettleAccountActivity.class);
        idle(1000);
        // One card costs 49元; one tap on plus makes 2 × 49 = 98元.
        assertEquals("应付: 49元", text(settle, R.id.tvPayMoney));
        settle.findViewById(R.id.tvPlus).performClick();
        assertEquals("应付: 98元", text(settle, R.id.tvPayMoney));
        settle.findViewById(R.id.tvPlus).performClick();
        // The card allows 2 per user, so a third tap shows the limit dialog and the count stays at
        // 2.
        assertTrue("a third card is refused", dialogSays("本卡为限购卡，您最多可以购买2张哦"));
        assertEquals("2", text(settle, R.id.etBuyCount));

        settle.findViewById(R.id.tvSurePay).performClick();
        // Polls up to 30 times, with idle(100) each time, for the dialog that reports payment
        // could not be made.
        for (int i = 0; i < 30 && !dialogSays("payment service is not available"); i++) idle(100);
        assertTrue(dialogSays("payment service is not available"));
        // The order is stored as unpaid (status 1) even though payment was never made; the check
        // expects this test's order at index 0.
        JsonObject order = BackendServer.api().table("orders").get(0);
        assertEquals("CD1", order.get("commodityId").getAsString());
        assertEquals("2", order.get("commodityNum").getAsString());
        assertEquals("unpaid", 1, order.get("status").getAsInt());
    }

    @Test
    public void payingAgainAfterChangingTheCountOrdersTheNewCount() {
        MineCardActivity wallet = cardWallet().get();
        usableCards(wallet).getChildAt(0).performClick();
        ScholarshipCardDetailActivity reading = next(wallet, ScholarshipCardDetailActivity.class);
        idle(1000);
        reading.findViewById(R.id.tvPayCard).performClick();
        SettleAccountActivity settle = next(reading, SettleAccountActivity.class);
        idle(1000);
        // The same list is read again after the taps, so the check expects it to show the rows
        // added meanwhile.
        List<JsonObject> orders = BackendServer.api().table("orders");
        int before = orders.size();
        settle.findViewById(R.id.tvSurePay).performClick();
        // Waits for the first attempt to fail before the count is changed.
        for (int i = 0; i < 30 && !dialogSays("payment service is not available"); i++) idle(100);
        settle.findViewById(R.id.tvPlus).performClick();
        settle.findViewById(R.id.tvSurePay).performClick();
        idle(1500);
        // Two new orders, a first with count 1 and a second with count 2; the second is expected
        // at index 0.
        assertEquals(before + 2, orders.size());
        assertEquals("2", orders.get(0).get("commodityNum").getAsString());
    }

    @Test
    public void exchangingACardListsItsCoursesAndOpensTheChosenOneForExchange() {
        MineCardActivity wallet = cardWallet().get();
        // The use button of row 0 opens the exchange list for card MC1.
        usableCards(wallet).getChildAt(0).findViewById(R.id.tvCardUse).performClick();
        CardCourseExchangeActivity exchange = next(wallet, CardCourseExchangeActivity.class);
        idle(1000);
        RecyclerView courses = laidOut(exchange.findViewById(R.id.rvCourse));
        List<String> shown = texts(courses);
        assertTrue(shown.toString(), shown.contains("Fun with fractions") && shown.contains("Study methods that work"));
        // The second course opens its purchase page, and the card's id goes along with it so the
        // course can be exchanged for that card.
        courses.getChildAt(1).performClick();
        Intent course = waitForNextActivity(exchange);
        assertEquals(PurchaseCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3003", course.getStringExtra("COURSE_ID"));
        assertEquals("MC1", course.getStringExtra("cardId"));
    }

    /**
     * Casts to TextView, so the id must name a text view.
     */
    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardsCourseTellsHowManyOfTheParentsCardsTakeIt() {
        MineCardActivity wallet = cardWallet().get();
        usableCards(wallet).getChildAt(0).performClick();
        ScholarshipCardDetailActivity reading = next(wallet, ScholarshipCardDetailActivity.class);
        idle(1000);
        laidOut((RecyclerView) reading.findViewById(R.id.rvCourse)).getChildAt(0).performClick();
        PurchaseCourseDetailActivity course = next(reading, PurchaseCourseDetailActivity.class);
        idle(1500);
        // The expected count comes from the backend's myCards rows for user 1002, so it follows
        // whatever cards that user holds.
        long cards = BackendServer.api().table("myCards").stream().filter(r -> "1002".equals(r.get("userId").getAsString())).count();
        assertEquals("您有" + cards + "张奖学金卡可直接兑换本课程", ((TextView) course.findViewById(R.id.tvPayCardTips)).getText().toString());
    }

    @Test
    public void scannedCardIsActivatedOnceAndJoinsTheWallet() {
        // The controller is kept because the wallet is stopped and later brought back by the
        // activation screen.
        ActivityController<MineCardActivity> walletCtl = cardWallet();
        MineCardActivity wallet = walletCtl.get();
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted before the scan button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        // The wallet is paused and stopped, as when the scanner covers it.
        walletCtl.pause().stop();
        // Card XT-CARD-0003 has not been activated yet, and its activation screen shows it as a
        // Reading card.
        CardActivationActivity fresh = scan(wallet, "XT-CARD-0003");
        assertTrue(texts(fresh.getWindow().getDecorView()).contains("Reading card"));
        fresh.findViewById(R.id.tvSureActivation).performClick();
        Intent back = waitForNextActivity(fresh);
        assertEquals(MineCardActivity.class.getName(), back.getComponent().getClassName());
        // After activation, row MC3 in myCards belongs to user 1002.
        assertEquals("1002", BackendServer.api().table("myCards").stream()
                .filter(r -> "MC3".equals(r.get("id").getAsString())).findFirst().get().get("userId").getAsString());
        // The returning intent goes to the existing wallet, which is then restarted and resumed,
        // as an activity already in the stack would be.
        walletCtl.newIntent(back).restart().resume();
        // Polls for up to 30 × 100 ms until the usable list holds 3 cards, the 2 from before plus
        // the activated one.
        for (int i = 0; i < 30 && usableCards(wallet).getAdapter().getItemCount() < 3; i++) idle(100);
        assertTrue(dialogSays("激活成功"));
        assertEquals(3, usableCards(wallet).getAdapter().getItemCount());

        // XT-CARD-0001 is already activated: a "not found" dialog shows and nothing is started.
        CardActivationActivity again = scan(wallet, "XT-CARD-0001");
        again.findViewById(R.id.tvSureActivation).performClick();
        idle(1000);
        assertTrue("an activated card is refused", dialogSays("not found"));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void scannedLinkWithoutACardNumberActivatesNothing() {
        MineCardActivity wallet = cardWallet().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        wallet.findViewById(R.id.llScan).performClick();
        CardScannerActivity scanner = next(wallet, CardScannerActivity.class);
        // The scanned address has no cardNumber parameter, so the scanner finishes and starts no
        // activation screen.
        Result code = new Result("https://h5.example/card/activate", null, null, BarcodeFormat.QR_CODE);
        scanner.OnScannerCompletion(code, ResultParser.parseResult(code), null);
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
        assertTrue(scanner.isFinishing());
    }

    /** Opens the scanner from the wallet and hands it the code the camera read, as the scanner view does. */
    private static CardActivationActivity scan(MineCardActivity wallet, String cardNumber) {
        wallet.findViewById(R.id.llScan).performClick();
        CardScannerActivity scanner = next(wallet, CardScannerActivity.class);
        // The card number travels as the cardNumber query parameter of the scanned address.
        Result code = new Result("https://h5.example/card/activate?cardNumber=" + cardNumber, null, null, BarcodeFormat.QR_CODE);
        scanner.OnScannerCompletion(code, ResultParser.parseResult(code), null);
        // The activation screen is built from the intent the scanner started, and idle lets its
        // card lookup finish.
        CardActivationActivity activation = next(scanner, CardActivationActivity.class);
        idle(1000);
        return activation;
    }
}
